/*
 * Shows groups of contacts as cards, each with a nested list of its contacts. A group can be
 * merged into its first contact in one batch against the contacts provider. The merge adds the
 * other contacts' numbers to the first contact's raw contact and deletes the other contacts. The
 * card is removed only when the batch succeeds. The don't-merge button drops the card and leaves
 * the contacts alone.
 */
package com.example.module_hzd_host.adapter

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.R
import com.example.module_hzd_host.model.ContactInfo
import com.example.module_hzd_host.utils.ToastUtil

/**
 * Groups of contacts that share a name, each card listing its contacts. Merging keeps the first
 * contact, gives it every number of the others and deletes them; "don't merge" only drops the card.
 */
class JionContactAdapter(private val context: Context) : RecyclerView.Adapter<JionContactAdapter.Holder>() {
    private val groups = ArrayList<List<ContactInfo>>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val items: RecyclerView = view.findViewById(R.id.rcl_item)
        val jion: View = view.findViewById(R.id.btn_jion)
        val dontJion: View = view.findViewById(R.id.btn_dont_jion)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_repeat_contact, parent, false)
    ).apply { items.layoutManager = LinearLayoutManager(parent.context) }

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A new RowAdapter on each bind, because a recycled card may now show a different group.
        holder.items.adapter = RowAdapter(groups[position])
        holder.jion.setOnClickListener {
            // The position is read at click time, not at bind time, because remove shifts later
            // cards without rebinding them. It is negative while the card is being removed.
            val index = holder.bindingAdapterPosition
            if (index < 0) return@setOnClickListener
            if (merge(groups[index])) {
                ToastUtil.showToastShort(context, context.getString(R.string.jion_success))
                remove(index)
            } else {
                ToastUtil.showToastShort(context, context.getString(R.string.jion_failed))
            }
        }
        holder.dontJion.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index >= 0) remove(index)
        }
    }

    private fun remove(index: Int) {
        groups.removeAt(index)
        // Only this card is removed, and the cards after it move up one position.
        notifyItemRemoved(index)
    }

    private fun merge(group: List<ContactInfo>): Boolean {
        // The first contact is kept, so the group must not be empty.
        val keeper = group[0]
        val operations = ArrayList<ContentProviderOperation>()
        // Example: keeper ["1"], others ["1","2"] and ["2","3"]: flatMap gives ["1","2","2","3"],
        // distinct gives ["1","2","3"], minus the keeper gives ["2","3"], so two inserts. Numbers
        // are compared as exact strings.
        group.drop(1).flatMap { it.phones }.distinct().minus(keeper.phones.toSet()).forEach {
            operations.add(
                ContentProviderOperation.newInsert(Data.CONTENT_URI)
                    .withValue(Data.RAW_CONTACT_ID, keeper.rawContactId)
                    .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, it)
                    .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                    .build()
            )
        }
        group.drop(1).forEach {
            operations.add(
                ContentProviderOperation.newDelete(ContentUris.withAppendedId(Contacts.CONTENT_URI, it.id)).build()
            )
        }
        return try {
            // The operations run in the order they were added. Any exception becomes false, and
            // the card stays.
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun setValue(list: List<List<ContactInfo>>) {
        groups.clear()
        groups.addAll(list)
        notifyDataSetChanged()
    }

    /** The contacts of one group: name and numbers. */
    private class RowAdapter(private val contacts: List<ContactInfo>) : RecyclerView.Adapter<RowAdapter.Row>() {
        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tv_name)
            val phone: TextView = view.findViewById(R.id.tv_phone)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(
            LayoutInflater.from(parent.context).inflate(R.layout.item_repeat_contac2, parent, false)
        )

        override fun getItemCount() = contacts.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val contact = contacts[position]
            holder.name.text = contact.name
            // A contact with no numbers shows no_phone instead of an empty line.
            holder.phone.text = if (contact.phones.isEmpty()) {
                holder.phone.context.getString(R.string.no_phone)
            } else {
                contact.phones.joinToString("\n")
            }
        }
    }
}

/*
 * Shows contacts with their name and their numbers, one per line, using a placeholder for a
 * missing name or for no numbers. setValue replaces the whole list. The edit button builds a
 * content URI from the contact id and opens the system editor for that contact.
 */
package com.example.module_hzd_host.adapter

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract.Contacts
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.R
import com.example.module_hzd_host.model.ContactInfo

/** Contacts missing a name or a number; edit opens the system contact editor for that contact. */
class EditorContactAdapter(private val context: Context) : RecyclerView.Adapter<EditorContactAdapter.Holder>() {
    private val contacts = ArrayList<ContactInfo>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
        val phone: TextView = view.findViewById(R.id.tv_phone)
        val edit: View = view.findViewById(R.id.btn_edit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_editor_contact, parent, false)
    )

    override fun getItemCount() = contacts.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val contact = contacts[position]
        holder.name.text = contact.name ?: context.getString(R.string.no_name)
        // For example, phones ["123", "456"] show as two lines, and an empty list shows no_phone.
        holder.phone.text = contact.phones.joinToString("\n").ifEmpty { context.getString(R.string.no_phone) }
        holder.edit.setOnClickListener {
            context.startActivity(
                Intent(Intent.ACTION_EDIT, ContentUris.withAppendedId(Contacts.CONTENT_URI, contact.id))
            )
        }
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list show
     * only after another setValue.
     */
    fun setValue(list: List<ContactInfo>) {
        contacts.clear()
        contacts.addAll(list)
        notifyDataSetChanged()
    }
}

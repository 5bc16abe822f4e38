/*
 * Builds contact records from the contacts provider and publishes them through LiveData.
 * readContacts makes one ContactInfo per contact id, then fills in names and numbers from the data
 * table. repeats groups contacts by name, and imperfects picks those without a name or a number.
 * Each load runs on a new thread and uses postValue, so observers get the values on the main
 * thread, and a later load can overwrite an earlier one.
 */
package com.example.module_hzd_host.model

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.Groups
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.concurrent.thread

/** One contact of the phone: its name (null when it has none) and its numbers. */
class ContactInfo(val id: Long) {
    /**
     * Raw contact of the name row. It stays 0 when the contact has no non-blank name. The merge
     * adds numbers under this id.
     */
    var rawContactId = 0L
    var name: String? = null
    val phones = ArrayList<String>()
}

/**
 * Reads the phone's contacts on a background thread and posts them: every contact, the groups,
 * the duplicates (contacts sharing a name, two or more per group) and the incomplete contacts
 * (no name or no number).
 */
class AddressBookViewModel : ViewModel() {
    val allContacts = MutableLiveData<List<ContactInfo>>()
    val allGroupInfo = MutableLiveData<List<String>>()
    val repeatContacts = MutableLiveData<List<List<ContactInfo>>>()
    val imperfectContacts = MutableLiveData<List<ContactInfo>>()
    /**
     * True when the provider returned no contacts at all.
     */
    val showEmpty = MutableLiveData<Boolean>()

    fun loadData(context: Context) {
        val resolver = context.contentResolver
        thread {
            val contacts = readContacts(resolver)
            allContacts.postValue(contacts)
            allGroupInfo.postValue(readGroups(resolver))
            repeatContacts.postValue(repeats(contacts))
            imperfectContacts.postValue(imperfects(contacts))
            showEmpty.postValue(contacts.isEmpty())
        }
    }

    fun updateRepeatContacts(context: Context) {
        val resolver = context.contentResolver
        // Rereads every contact but posts only the name groups.
        thread { repeatContacts.postValue(repeats(readContacts(resolver))) }
    }

    fun updateImperfectContacts(context: Context) {
        val resolver = context.contentResolver
        thread { imperfectContacts.postValue(imperfects(readContacts(resolver))) }
    }

    private fun repeats(contacts: List<ContactInfo>) =
        contacts.filter { it.name != null }.groupBy { it.name }.values.filter { it.size > 1 }

    private fun imperfects(contacts: List<ContactInfo>) =
        contacts.filter { it.name == null || it.phones.isEmpty() }

    private fun readContacts(resolver: ContentResolver): List<ContactInfo> {
        // Keeps contacts in the order of the first query, sorted by id, so the lists come out in
        // id order.
        val contacts = LinkedHashMap<Long, ContactInfo>()
        resolver.query(Contacts.CONTENT_URI, arrayOf(Contacts._ID), null, null, Contacts._ID)?.use {
            // Every contact id is added first, so contacts with no name or number rows still
            // appear, as incomplete.
            while (it.moveToNext()) contacts[it.getLong(0)] = ContactInfo(it.getLong(0))
        }
        resolver.query(
            Data.CONTENT_URI,
            arrayOf(Data.CONTACT_ID, Data.RAW_CONTACT_ID, Data.MIMETYPE, Data.DATA1),
            "${Data.MIMETYPE} IN (?, ?)",
            arrayOf(StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE),
            Data._ID
        )?.use {
            while (it.moveToNext()) {
                // Data rows for a contact missing from the first query are skipped.
                val contact = contacts[it.getLong(0)] ?: continue
                val value = it.getString(3)?.trim()
                // Values are trimmed first, so a name of only spaces counts as no name.
                if (value.isNullOrEmpty()) continue
                if (it.getString(2) == Phone.CONTENT_ITEM_TYPE) {
                    contact.phones.add(value)
                } else {
                    contact.rawContactId = it.getLong(1)
                    // If a contact has several name rows, the last one in _ID order wins.
                    contact.name = value
                }
            }
        }
        return contacts.values.toList()
    }

    private fun readGroups(resolver: ContentResolver): List<String> {
        val groups = ArrayList<String>()
        resolver.query(Groups.CONTENT_URI, arrayOf(Groups.TITLE), null, null, Groups._ID)?.use {
            // A group without a title becomes an empty string.
            while (it.moveToNext()) groups.add(it.getString(0) ?: "")
        }
        return groups
    }
}

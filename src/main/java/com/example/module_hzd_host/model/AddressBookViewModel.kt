package com.example.module_hzd_host.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// TODO(Address book: jobs J7-J9 work end to end (counts, duplicates merge, incomplete contacts))
class AddressBookViewModel : ViewModel() {
    val allContacts = MutableLiveData<List<Any>>()
    val allGroupInfo = MutableLiveData<List<Any>>()
    val repeatContacts = MutableLiveData<List<Any>>()
    val imperfectContacts = MutableLiveData<List<Any>>()
    val showEmpty = MutableLiveData<Boolean>()

    fun loadData(context: Context) {
    }

    fun updateRepeatContacts(context: Context) {
    }

    fun updateImperfectContacts(context: Context) {
    }
}

/*
 * Lists incomplete contacts in a RecyclerView using the shared ActivityContacsBinding layout. The
 * activity gets its own AddressBookViewModel and requests updateImperfectContacts. It then passes
 * every list emitted by imperfectContacts to EditorContactAdapter.setValue. onRestart requests the
 * list again, so it is rebuilt whenever the user returns to this screen.
 */
package com.example.module_hzd_host.activity.txl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_hzd_host.R
import com.example.module_hzd_host.adapter.EditorContactAdapter
import com.example.module_hzd_host.databinding.ActivityContacsBinding
import com.example.module_hzd_host.model.AddressBookViewModel
import com.jtkj.common.utils.MyStatusBarUtils

class EditorContactActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContacsBinding
    private lateinit var addressBookViewModel: AddressBookViewModel
    private lateinit var adapter: EditorContactAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressBookViewModel =
            ViewModelProviders.of(this).get(AddressBookViewModel::class.java)
        // The update is requested before the adapter exists; the result only reaches the adapter
        // through the observer below, which is registered after the adapter is assigned.
        addressBookViewModel.updateImperfectContacts(this)
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ActivityContacsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = EditorContactAdapter(this)
        binding.apply {
            rclContacts.adapter = adapter
            toolbarBack.setOnClickListener { finish() }
            toolbarTitle.text = getString(R.string.tv_lost3)
            rclContacts.layoutManager = LinearLayoutManager(this@EditorContactActivity)
        }

        addressBookViewModel.imperfectContacts.observe(this) {
            // The whole list is handed to the adapter on each emission, including an empty one.
            adapter.setValue(it)
        }
    }

    override fun onRestart() {
        super.onRestart()
        addressBookViewModel.updateImperfectContacts(this)
    }
}

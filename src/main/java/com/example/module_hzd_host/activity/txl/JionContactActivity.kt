/*
 * Lists duplicate contacts in a RecyclerView using the same ActivityContacsBinding layout as
 * EditorContactActivity, with a different title and JionContactAdapter. The activity gets its own
 * AddressBookViewModel and requests updateRepeatContacts. It then passes each list emitted by
 * repeatContacts to the adapter's setValue. onRestart requests the list again when the user
 * returns.
 */
package com.example.module_hzd_host.activity.txl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_hzd_host.R
import com.example.module_hzd_host.adapter.JionContactAdapter
import com.example.module_hzd_host.databinding.ActivityContacsBinding
import com.example.module_hzd_host.model.AddressBookViewModel
import com.jtkj.common.utils.MyStatusBarUtils

class JionContactActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContacsBinding
    private lateinit var addressBookViewModel: AddressBookViewModel
    private lateinit var adapter: JionContactAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        addressBookViewModel =
            ViewModelProviders.of(this).get(AddressBookViewModel::class.java)
        // The update is requested before the layout is inflated; its result only reaches the
        // adapter through the observer registered below.
        addressBookViewModel.updateRepeatContacts(this)

        binding = ActivityContacsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = JionContactAdapter(this)
        binding.apply {
            rclContacts.adapter = adapter
            toolbarBack.setOnClickListener { finish() }
            toolbarTitle.text = getString(R.string.tv_repeat1)
            rclContacts.layoutManager = LinearLayoutManager(this@JionContactActivity)
        }

        addressBookViewModel.repeatContacts.observe(this) {

            // The adapter receives the complete list every time, including an empty one.
            adapter.setValue(it)

        }
    }

    override fun onRestart() {
        super.onRestart()
        addressBookViewModel.updateRepeatContacts(this)
    }
}

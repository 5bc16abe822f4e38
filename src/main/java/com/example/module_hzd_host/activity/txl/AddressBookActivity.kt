/*
 * Shows an address-book summary screen with contact and group counts, plus two cards for duplicate
 * and incomplete contacts that open JionContactActivity and EditorContactActivity. The activity
 * gets an AddressBookViewModel, asks it to load, inflates the layout, and then observes five
 * LiveData fields, each of which redraws one part of the screen. Loading again in onRestart
 * refreshes every count when the user comes back from either of those screens.
 */
package com.example.module_hzd_host.activity.txl

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityAddressBookBinding
import com.example.module_hzd_host.model.AddressBookViewModel
import com.jtkj.common.utils.MyStatusBarUtils

class AddressBookActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddressBookBinding
    private lateinit var addressBookViewModel: AddressBookViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // ViewModelProviders.of(this) scopes the model to this activity, so the two screens it
        // opens get their own instances and load their own lists instead of sharing this one.
        addressBookViewModel =
            ViewModelProviders.of(this).get(AddressBookViewModel::class.java)
        // Loading starts before the layout exists; its results reach the views only through the
        // observers registered further down.
        addressBookViewModel.loadData(this)

        binding = ActivityAddressBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            toolbarBack.setOnClickListener { finish() }
            toolbarTitle.text = getString(R.string.address_book1)
            // This button opens the screen that lists repeatContacts; it is visible only while
            // that list is non-empty.
            tvGo.setOnClickListener {
                startActivity(Intent(this@AddressBookActivity, JionContactActivity::class.java))
            }

            // This button opens the screen that lists imperfectContacts; it is visible only while
            // that list is non-empty.
            tvGo1.setOnClickListener {
                startActivity(Intent(this@AddressBookActivity, EditorContactActivity::class.java))
            }

        }

        // Must stay after setContentView: an observer can get an existing value as soon as the
        // screen starts, and reading the lateinit binding before it is set throws.
        addressBookViewModel.allContacts.observe(this) {
            binding.apply {
                // The count is the list size, so an empty list shows "0".
                ivAddressMan.text = it.size.toString()
            }
        }

        addressBookViewModel.allGroupInfo.observe(this) {
            binding.apply {
                ivGroupMan.text = it.size.toString()
            }
        }

        addressBookViewModel.repeatContacts.observe(this) {
            binding.apply {
                // A size below 1 means the list is empty: the card turns white, hides tvGo and
                // shows the placeholder texts in grey tones. With 3 duplicates, it gets the orange
                // background, tvGo appears, and tv_repeat is formatted with "3" in white.
                if (it.size < 1) {
                    constraintLayout3.setBackgroundResource(R.drawable.corner_white_bg)
                    tvGo.visibility = View.GONE
                    appCompatTextView10.text = getString(R.string.tv_repeat1)
                    appCompatTextView10.setTextColor(appCompatTextView10.resources.getColor(R.color.color35484A))
                    tvRepeat.text = getString(R.string.tv_repeat2)
                    tvRepeat.setTextColor(tvRepeat.resources.getColor(R.color.colorCCCCCC))
                } else {
                    constraintLayout3.setBackgroundResource(R.drawable.corner_origin_bg)
                    tvGo.visibility = View.VISIBLE
                    appCompatTextView10.text = getString(R.string.tip)
                    appCompatTextView10.setTextColor(Color.WHITE)
                    tvRepeat.text = getString(R.string.tv_repeat, it.size.toString())
                    tvRepeat.setTextColor(Color.WHITE)
                }
            }

        }

        addressBookViewModel.imperfectContacts.observe(this) {
            binding.apply {
                // This applies the same two card states as the duplicate card, using the purple
                // background and tv_lost. For example, 2 incomplete contacts fill tv_lost with
                // "2".
                if (it.size < 1) {
                    constraintlayout4.setBackgroundResource(R.drawable.corner_white_bg)
                    tvGo1.visibility = View.GONE
                    appCompatTextView11.text = getString(R.string.tv_lost1)
                    appCompatTextView11.setTextColor(appCompatTextView11.resources.getColor(R.color.color35484A))
                    tvLost.text = getString(R.string.tv_lost2)
                    tvLost.setTextColor(tvLost.resources.getColor(R.color.colorCCCCCC))
                } else {
                    constraintlayout4.setBackgroundResource(R.drawable.corner_purple_bg)
                    tvGo1.visibility = View.VISIBLE
                    appCompatTextView11.text = getString(R.string.tip)
                    appCompatTextView11.setTextColor(Color.WHITE)
                    tvLost.text = getString(R.string.tv_lost, it.size.toString())
                    tvLost.setTextColor(Color.WHITE)
                }
            }

        }

        addressBookViewModel.showEmpty.observe(this) {
            binding.apply {
                // showEmpty is a non-null Boolean here, so the two branches cover every value:
                // true shows ivEmpty and false removes it from layout.
                ivEmpty.visibility = when (it) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs when this screen comes back after being stopped, for example after
        // returning from a child screen, so the counts and card states are recomputed.
        addressBookViewModel.loadData(this)
    }
}

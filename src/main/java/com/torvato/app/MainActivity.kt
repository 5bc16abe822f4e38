/*
 * Hosts two fragment pages in a ViewPager with a TabLayout bound to it. Page 0 is
 * BusinessSpaceManagementFragment and page 1 is JM_lzq_creationHome_Fragment.
 */
package com.torvato.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.module_hzd_host.BusinessSpaceManagementFragment
import com.google.android.material.tabs.TabLayout
import com.torvato.module_lzqcreation.adapter.FragmentAdapter
import com.torvato.module_lzqcreation.fragment.JM_lzq_creationHome_Fragment

/** The start: the private-space home and the creation home, one tab each. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager>(R.id.vp_main)
        // The title list and the fragment list are matched by index, so they must stay the same
        // length and in the same order.
        pager.adapter = FragmentAdapter(
            supportFragmentManager,
            listOf(getString(R.string.private_space), getString(R.string.creation)),
            listOf<Fragment>(BusinessSpaceManagementFragment(), JM_lzq_creationHome_Fragment())
        )
        // Creates one tab per adapter page and keeps the selected tab and the current page in step
        // when either one changes.
        findViewById<TabLayout>(R.id.tab_main).setupWithViewPager(pager)
    }
}

/*
 * Lists picture files found on device storage in a four-column grid and runs a selection mode
 * together with PrivatePicAdapter. The adapter keeps the selected files and reports through
 * onLongClick and onClick(num). This activity answers by showing or hiding the select-all toggle
 * and the delete button. A visible toggle is how it knows selection mode is on. loadData refills
 * the files list that the adapter also reads, on the main thread.
 */
package com.example.module_hzd_host.activity.picmanagement

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.jiami.BaseActivity
import com.example.module_hzd_host.adapter.PrivatePicAdapter
import com.example.module_hzd_host.databinding.ActivityPictureManagerBinding
import com.example.module_hzd_host.dialog.TipTextComfirmDialog
import com.example.module_hzd_host.utils.DeviceFiles
import com.jtkj.common.utils.MyStatusBarUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The device's pictures in a grid: pull to reload, select and delete them. */
class PictureManagerActivity : BaseActivity() {
    private lateinit var binding: ActivityPictureManagerBinding
    private lateinit var pictureManagerAdapter: PrivatePicAdapter
    private val files = ArrayList<File>()
    /**
     * What the next toggle tap does: true selects all and false clears. It flips after each tap,
     * and the label then names the following action.
     */
    private var isSelectAll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ActivityPictureManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = getString(R.string.pic_manager)
        binding.toolbarBack.setOnClickListener { onBackPressed() }
        binding.rclPicture.layoutManager = GridLayoutManager(this, 4)
        // The adapter keeps this same list instance, so loadData must change files in place and
        // never replace it.
        pictureManagerAdapter = PrivatePicAdapter(this, files)
        binding.rclPicture.adapter = pictureManagerAdapter
        binding.swiperefresh.setOnRefreshListener { loadData() }
        binding.toolbarSubmit.setOnClickListener {
            // Example: the first tap, with isSelectAll true, selects every file and sets the label
            // to no_select_all. The next tap passes false and clears the selection.
            pictureManagerAdapter.selectEvent(isSelectAll)
            binding.toolbarSubmit.text = getString(if (isSelectAll) R.string.no_select_all else R.string.select_all)
            isSelectAll = !isSelectAll
        }
        binding.fbDelete.setOnClickListener {
            val dialog = TipTextComfirmDialog.newInstance(
                getString(R.string.delete_or_not), getString(android.R.string.cancel), null, 0
            )
            dialog.setOnClickListener(object : TipTextComfirmDialog.OnClickListener {
                override fun onCancel(tipDialog: TipTextComfirmDialog) {
                }

                override fun onRight(tipDialog: TipTextComfirmDialog, text: String?) {
                    // The adapter removes the files from disk and from the list, then calls
                    // onClick(0), which hides these controls again.
                    pictureManagerAdapter.delete()
                }
            })
            dialog.show(supportFragmentManager, "delete")
        }
        // The spinner is turned on by hand because setting isRefreshing does not call the refresh
        // listener; loadData only turns it off.
        binding.swiperefresh.isRefreshing = true
        loadData()
    }

    /** Walks the device's storage off the main thread, then shows what it found. */
    private fun loadData() {
        GlobalScope.launch(Dispatchers.IO) {
            val found = DeviceFiles.find(DeviceFiles.PICTURES)
            // The list is changed on the main thread because the adapter reads files there while
            // laying out.
            withContext(Dispatchers.Main) {
                files.clear()
                files.addAll(found)
                pictureManagerAdapter.notifyDataSetChanged()
                binding.swiperefresh.isRefreshing = false
            }
        }
    }

    override fun onLongClick() {
        // Without this guard, a second long press during selection would reset the toggle.
        // onClick(1) shows the controls before any item is selected; any positive number would do.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) return
        onClick(1)
    }

    override fun onClick(num: Int) {
        // A positive num shows the select-all and delete controls; zero hides them.
        binding.toolbarSubmit.visibility = if (num > 0) View.VISIBLE else View.INVISIBLE
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSelectAll = true
        binding.fbDelete.visibility = if (num > 0) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        // Back first leaves selection mode, and only then closes the screen.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            onClick(0)
        } else {
            finish()
        }
    }
}

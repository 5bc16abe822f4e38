/*
 * Shows the files of a backup folder, whose path and type come from the launching intent, in a
 * list, and lets the user add a picked picture or video to it. loadData runs first and fills the
 * shared files list, which the adapter then displays. Selection mode is marked by the toolbar
 * submit button being visible, together with the isSelectAll flag; long click, the count callback,
 * the back arrow and the back key switch it on or off. A chooser result with request code 100 is
 * copied into the folder on an IO coroutine and appended to the list.
 */
package com.example.module_hzd_host.activity.wenjianbeifen

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.jiami.BaseActivity
import com.example.module_hzd_host.adapter.DocumentBackup2Adapter
import com.example.module_hzd_host.databinding.ActivityAddDataBinding
import com.example.module_hzd_host.utils.MediaUtils
import com.jtkj.common.utils.MyStatusBarUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShowData2Activity : BaseActivity() {
    private lateinit var binding: ActivityAddDataBinding
    private var type = 0//显示种类  0.图片 1.视频
    private lateinit var pictureManagerAdapter: DocumentBackup2Adapter
    lateinit var parent: File
    private var isSelectAll: Boolean = true
    private val files: ArrayList<File> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#ffffff")
        // This must run before the title is set, because it sets type from the intent.
        parent = loadData()

        binding = ActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Type 0 gives the phone_backup title; any other value gives video_backup.
        binding.toolbarTitle.setText(if (type == 0) R.string.phone_backup else R.string.video_backup)
        binding.toolbarBack.setOnClickListener {
            // A visible submit button means selection mode, so the back arrow leaves that mode
            // instead of closing the screen.
            if (binding.toolbarSubmit.visibility == View.VISIBLE) {
                binding.toolbarSubmit.visibility = View.INVISIBLE
                isSelectAll = true
                binding.fbDelete.visibility = View.GONE
            } else {
                finish()
            }
        }
        binding.rclPrivateSpace.layoutManager = LinearLayoutManager(this)
        pictureManagerAdapter = DocumentBackup2Adapter(
            this, files
        )
        binding.rclPrivateSpace.adapter = pictureManagerAdapter

        binding.toolbarSubmit.setOnClickListener {
            // When isSelectAll is true, this tap selects all and the button then offers to
            // deselect; each tap flips the flag.
            pictureManagerAdapter.selectEvent(isSelectAll)
            if (isSelectAll) {
                binding.toolbarSubmit.setText(getString(R.string.no_select_all))
                isSelectAll = false
            } else {
                binding.toolbarSubmit.setText(getString(R.string.select_all))
                isSelectAll = true
            }
        }
        binding.fbDelete.setOnClickListener {
            pictureManagerAdapter.delete()
        }
        binding.fbAdd.visibility = View.INVISIBLE
        binding.fbAdd.setOnClickListener {
            // Type selects both the picture or video get intent and the chooser title.
            val intent = Intent.createChooser(
                if (type == 0) {
                    MediaUtils.newGetPicIntent()
                } else {
                    MediaUtils.newGetVideoIntent()
                },
                if (type == 0) "图片选择" else "视频选择"
            )
            startActivityForResult(
                intent, 100
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code matches the one used by the add button; cancelled results and a null
        // data Uri are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            data.data?.let {
                val file = MediaUtils.getFileFromUri(it, this)
                // Copy the picked file into the backup folder in the background
                GlobalScope.launch(Dispatchers.IO) {
                    MediaUtils.copyFileToNewPath(file.absolutePath, parent.absolutePath + "/" + file.name)
                }

                // The list gets the file returned by getFileFromUri. It is added at once while the
                // copy may still be running.
                files.add(file)
                // The file was appended, so its index is size minus one: with 3 files, the new
                // item goes in at index 3.
                pictureManagerAdapter.notifyItemInserted(files.size - 1)
            }
        }
    }

    /**
     * The key_file extra is required, because the !! throws when it is absent. listFiles returns
     * null for a non-directory, which leaves the list empty.
     */
    private fun loadData(): File {
        val fileStr = intent.getStringExtra("key_file")
        type = intent.getIntExtra("KEY_FILE_TYPE", 0)
        val file = File(fileStr!!)
        val fileList = file.listFiles()
        if (fileList != null && fileList.isNotEmpty()) {
            files.addAll(fileList)
        }
        return file
    }

    /**
     * This enters selection mode once; later calls return early while the submit button is
     * visible.
     */
    override fun onLongClick() {
        if (binding.toolbarSubmit.visibility == View.VISIBLE) return
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.setText(getString(R.string.select_all))
        isSelectAll = true
        binding.fbDelete.visibility = View.VISIBLE
    }

    /**
     * A positive count shows the select-all and delete controls; zero hides them.
     */
    override fun onClick(num: Int) {
        if (num > 0) {
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.toolbarSubmit.setText(getString(R.string.select_all))
            isSelectAll = true
            binding.fbDelete.visibility = View.VISIBLE
        } else {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.toolbarSubmit.setText(getString(R.string.select_all))
            isSelectAll = false
            binding.fbDelete.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Same handling as the toolbar back arrow.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            isSelectAll = true
            binding.fbDelete.visibility = View.GONE
        } else {
            finish()
        }
    }
}

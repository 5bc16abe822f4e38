/*
 * Shows the files of one backup folder in a four-column grid and lets the user select and delete
 * them. The folder path and media type come from the launching Intent. loadData fills the shared
 * files list before the adapter is built, so the grid starts with the folder's contents, and later
 * picks from the system chooser are appended to that same list. A visible submit button marks
 * selection mode, and isSelectAll decides what the next tap on that button does.
 */
package com.example.module_hzd_host.activity.spbeifen

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.jiami.BaseActivity
import com.example.module_hzd_host.adapter.PrivatePicAdapter
import com.example.module_hzd_host.databinding.ActivityAddDataBinding
import com.example.module_hzd_host.utils.MediaUtils
import com.jtkj.common.utils.MyStatusBarUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShowDataActivity : BaseActivity() {
    lateinit var parent: File
    private var type: Int = 0
    private lateinit var binding: ActivityAddDataBinding
    private var isSelectAll = true
    private val files = ArrayList<File>()
    private lateinit var pictureManagerAdapter: PrivatePicAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadData must run first: it sets type, which the title below depends on, and it fills
        // files before the adapter wraps the list.
        parent = loadData()
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A type of 0 gives the phone backup title; any other value gives the video backup title.
        binding.toolbarTitle.text = getString(if (type == 0) R.string.phone_backup else R.string.video_backup)
        binding.toolbarBack.setOnClickListener {
            // Selection mode is on while the submit button is visible, so the first back tap only
            // leaves that mode and a second one closes the screen.
            if (binding.toolbarSubmit.visibility == View.VISIBLE) {
                binding.toolbarSubmit.visibility = View.INVISIBLE
                isSelectAll = true
                binding.fbDelete.visibility = View.GONE
            } else {
                finish()
            }
        }

        binding.rclPrivateSpace.layoutManager = GridLayoutManager(this, 4)
        pictureManagerAdapter = PrivatePicAdapter(this, files)
        binding.rclPrivateSpace.adapter = pictureManagerAdapter
        binding.toolbarSubmit.setOnClickListener {
            // The adapter receives the current flag, and then the flag and label are flipped so
            // the next tap does the opposite. For example, starting from true, the first tap
            // selects all and shows the no-select-all label.
            pictureManagerAdapter.selectEvent(isSelectAll)
            if (isSelectAll) {
                binding.toolbarSubmit.text = getString(R.string.no_select_all)
                isSelectAll = false
            } else {
                binding.toolbarSubmit.text = getString(R.string.select_all)
                isSelectAll = true
            }

        }
        binding.fbDelete.setOnClickListener {
            pictureManagerAdapter.delete()
        }
        binding.fbAdd.visibility = View.INVISIBLE
        binding.fbAdd.setOnClickListener {//选择文件
            val intent = Intent.createChooser(if (type==0)MediaUtils.newGetPicIntent() else MediaUtils.newGetVideoIntent(),if (type==0)"图片选择" else "视频选择")
            startActivityForResult(intent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the chooser started in the fbAdd listener.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
               val file= data.data?.let { MediaUtils.getFileFromUri(it, this@ShowDataActivity) }
                file?.let {
                    // The copy runs in the background on the IO dispatcher while the picked source
                    // file is added to the grid at once, so the row can appear before the copy has
                    // finished.
                    GlobalScope.launch(Dispatchers.IO) {
                        MediaUtils.copyFileToNewPath(it.absolutePath,"${parent.absolutePath}/${it.name}")
                    }
                    files.add(it)
                    pictureManagerAdapter.notifyItemInserted(files.size - 1)
                }

            }
        }
    }


    private fun loadData(): File {
        val path = intent.getStringExtra("key_file")
        type = intent.getIntExtra("KEY_FILE_TYPE", 0)
        // A missing key_file extra makes the !! throw a NullPointerException.
        val file = File(path!!)
        val fileList = file.listFiles()
        // listFiles returns null when the path is not a readable directory; files then stays empty
        // and the grid starts blank.
        if (fileList?.isNotEmpty() == true) files.addAll(fileList)
        return file
    }

    override fun onLongClick() {
        // Repeated long clicks while already in selection mode leave the current label and flag
        // untouched.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) return
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSelectAll = true
        binding.fbDelete.visibility = View.VISIBLE
    }


    override fun onClick(num: Int) {
        // A positive num shows the selection controls; zero or below hides them.
        if (num > 0) {
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = true
            binding.fbDelete.visibility = View.VISIBLE
        } else {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSelectAll = false
            binding.fbDelete.visibility = View.GONE
        }

    }

    override fun onBackPressed() {
        // Same two-step behaviour as the toolbar back button.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            isSelectAll = true
            binding.fbDelete.visibility = View.GONE
        } else {
            finish()
        }
    }
}

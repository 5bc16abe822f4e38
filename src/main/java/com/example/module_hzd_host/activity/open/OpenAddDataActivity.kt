/*
 * Shows the files of one private folder in a four-column grid and lets the user add or delete
 * entries. The folder path and a media type come in through the launching intent. loadData fills
 * the shared files list before the adapter is built on it. The add button opens a picture or video
 * chooser, and the result is copied into the folder on an IO coroutine. A long press or a
 * selection count from the callbacks switches the toolbar between normal mode and a selection mode
 * with select-all and delete buttons, and back leaves selection mode before it closes the screen.
 */
package com.example.module_hzd_host.activity.open

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import kotlinx.coroutines.withContext

class OpenAddDataActivity:BaseActivity(){
    /**
     * Folder being shown; it is assigned at the start of onCreate, before the title, the adapter
     * and the copy step read it.
     */
    lateinit var parent: File
    /**
     * 0 means the picker asks for pictures; any other value asks for videos.
     */
    private var type=0

    private lateinit var binding: ActivityAddDataBinding
    private lateinit var pictureManagerAdapter:PrivatePicAdapter
    /**
     * True means the next tap on the toolbar button selects everything; each tap flips it and
     * swaps the button label.
     */
    private var isSelectAll=true

    /**
     * Backing list handed to the adapter, so each add must be followed by a matching notify call.
     */
    private val files: ArrayList<File> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this@OpenAddDataActivity, "#00000000")
        // Must run before the adapter is created so the grid starts with the folder's current
        // contents.
        parent=loadData()
         binding = ActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text=parent.name
        binding.toolbarBack.setOnClickListener {
            // A visible submit button marks selection mode, so back first restores the normal
            // toolbar and only finishes when already in normal mode.
            if(binding.toolbarSubmit.visibility==View.VISIBLE){
                binding.toolbarSubmit.visibility=View.INVISIBLE
                isSelectAll=true
                binding.fbDelete.visibility=View.GONE
                binding.fbAdd.visibility=View.VISIBLE
            }else{
                finish()
            }
        }
        binding.rclPrivateSpace.layoutManager=GridLayoutManager(this,4)
        pictureManagerAdapter= PrivatePicAdapter(this,files)
        binding.rclPrivateSpace .adapter=pictureManagerAdapter
        binding.toolbarSubmit.setOnClickListener {
            // The current flag is passed first, then inverted: the first tap sends true, the
            // second sends false.
            pictureManagerAdapter.selectEvent(isSelectAll)
            if(isSelectAll){
                binding.toolbarSubmit.text=getString(R.string.no_select_all)
                isSelectAll=false
            }else{
                binding.toolbarSubmit.text=getString(R.string.select_all)
                isSelectAll=true
            }
        }
        binding.fbDelete.setOnClickListener {
            pictureManagerAdapter.delete()
        }
        binding.fbAdd.setOnClickListener {
            // Request code 100 ties this launch to the check in onActivityResult.
            val intent = Intent.createChooser(if (type==0) MediaUtils.newGetPicIntent() else MediaUtils.newGetVideoIntent(), if(type==0) "图片选择" else "视频选择")
            startActivityForResult(intent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and null results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val originalUri: Uri? = data.data
            originalUri?.let {
                val uriFile = MediaUtils.getFileFromUri(it, this@OpenAddDataActivity)
                // Copy the picked file into the private folder off the main thread, then list the copy
                GlobalScope.launch(Dispatchers.IO) {
                    // The target keeps the source file's name, and nothing is listed unless the
                    // copy reports success.
                    if (MediaUtils.copyFileToNewPath(uriFile.absolutePath, parent.absolutePath +"/"+uriFile.name)) {
                        // The list and adapter are touched on the main thread only, so the grid
                        // never sees the list change mid-layout.
                        withContext(Dispatchers.Main) {
                            files.add(File(parent, uriFile.name))
                            // The new item is at the end, so its index is size minus one; with 3
                            // files already listed, the insert is reported at index 3.
                            pictureManagerAdapter.notifyItemInserted(files.size - 1)
                        }
                    }
                }
            }
        }
    }

    private fun loadData(): File {
        val key = intent.getStringExtra("key_file")
        type=intent.getIntExtra("KEY_FILE_TYPE",0)
        // A missing "key_file" extra throws here and stops the screen from opening.
        val file = File(key!!)
        // listFiles returns null for a path that is not a readable directory, and the
        // null-or-empty check leaves the list empty in that case.
        val listFiles = file.listFiles()
        if (!listFiles.isNullOrEmpty())
        files.addAll(listFiles)
        return file
    }

    override fun onLongClick() {
        // Already in selection mode, so this keeps the select-all label and flag from being reset.
        if(binding.toolbarSubmit.visibility==View.VISIBLE) return
        binding.toolbarSubmit.visibility=View.VISIBLE
        binding.toolbarSubmit.text=getString(R.string.select_all)
        isSelectAll=true
        binding.fbDelete.visibility=View.VISIBLE
        binding.fbAdd.visibility=View.INVISIBLE
    }
    override fun onClick(num: Int) {
        // num is treated as a count: above zero shows the selection controls, zero or less returns
        // to normal mode.
        if(num>0){
            binding.toolbarSubmit.visibility=View.VISIBLE
            binding.toolbarSubmit.text=getString(R.string.select_all)
            isSelectAll=true
            binding.fbDelete.visibility=View.VISIBLE
            binding.fbAdd.visibility=View.INVISIBLE
        }else{
            binding.toolbarSubmit.visibility=View.INVISIBLE
            binding.toolbarSubmit.text=getString(R.string.select_all)
            isSelectAll=false
            binding.fbDelete.visibility=View.GONE
            binding.fbAdd.visibility=View.VISIBLE
        }
    }
    override fun onBackPressed() {
        if(binding.toolbarSubmit.visibility==View.VISIBLE){
            binding.toolbarSubmit.visibility=View.INVISIBLE
            isSelectAll=true
            binding.fbDelete.visibility=View.GONE
            binding.fbAdd.visibility=View.VISIBLE
        }else{
            finish()
        }
    }
}

/*
 * Lists the device's video files, skipping the backup folder itself, and copies them into that
 * folder. Subclasses change what is listed and where it goes by setting type before onCreate and
 * by overriding backupDir and myBackupActivity. loadData and backup call these every time, so a
 * later change of type takes effect on the next load. Listing and copying run on IO coroutines,
 * and results come back on the main thread. btnMyBackup passes the folder path and type to the
 * screen that lists backups.
 */
package com.example.module_hzd_host.activity.spbeifen

import android.content.Intent
import android.os.Bundle
import android.os.Environment

import androidx.recyclerview.widget.GridLayoutManager

import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.jiami.BaseActivity
import com.example.module_hzd_host.adapter.PrivatePicAdapter
import com.example.module_hzd_host.databinding.ActivityVideoBackupBinding
import com.example.module_hzd_host.utils.DeviceFiles
import com.example.module_hzd_host.utils.MediaUtils
import com.example.module_hzd_host.utils.ToastUtil
import com.jtkj.common.utils.MyStatusBarUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The device's videos; btnBackup copies them all into the backup folder, btnMyBackup shows it. */
open class VideoBackupActivity : BaseActivity() {
    protected lateinit var binding: ActivityVideoBackupBinding
    /** Kind of file listed and backed up: 0 pictures, 1 videos. */
    protected var type = 1
    /**
     * Shared with the adapter; changed only on the main thread, inside loadData.
     */
    private val files = ArrayList<File>()
    private lateinit var pictureManagerAdapter: PrivatePicAdapter

    /** Where the backups of the current type go. */
    protected open fun backupDir() = File(Environment.getExternalStorageDirectory(), "VideoBackup")

    /** The screen that lists the backups. */
    protected open fun myBackupActivity(): Class<*> = ShowDataActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ActivityVideoBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarBack.setOnClickListener { finish() }
        binding.rclPicture.layoutManager = GridLayoutManager(this, 4)
        pictureManagerAdapter = PrivatePicAdapter(this, files)
        binding.rclPicture.adapter = pictureManagerAdapter
        binding.swiperefresh.setOnRefreshListener { loadData() }
        binding.btnBackup.setOnClickListener { backup() }
        binding.btnMyBackup.setOnClickListener {
            startActivity(
                Intent(this, myBackupActivity())
                    .putExtra("key_file", backupDir().absolutePath)
                    .putExtra("KEY_FILE_TYPE", type)
            )
        }
        // loadData reads type, so a subclass that lists something else must set type before
        // calling super.onCreate.
        loadData()
    }

    /** Lists the device's files of the current type, walking the storage off the main thread. */
    protected fun loadData() {
        // The title follows type: 0 gives phone_backup, and any other value gives video_backup.
        binding.toolbarTitle.setText(if (type == 0) R.string.phone_backup else R.string.video_backup)
        binding.swiperefresh.isRefreshing = true
        val extensions = if (type == 0) DeviceFiles.PICTURES else DeviceFiles.VIDEOS
        // Resolved on the main thread before launching, so the walk skips the folder for the type
        // current at this call and existing copies are not listed again.
        val backupDir = backupDir()
        GlobalScope.launch(Dispatchers.IO) {
            val found = DeviceFiles.find(extensions, backupDir)
            withContext(Dispatchers.Main) {
                files.clear()
                files.addAll(found)
                pictureManagerAdapter.notifyDataSetChanged()
                binding.swiperefresh.isRefreshing = false
            }
        }
    }

    /** Copies every listed file into the backup folder off the main thread. */
    private fun backup() {
        ToastUtil.showToastShort(this, getString(R.string.backuping))
        val backupDir = backupDir()
        // A snapshot, so a reload that clears files during the copy does not change the loop.
        val toCopy = ArrayList(files)
        GlobalScope.launch(Dispatchers.IO) {
            for (file in toCopy) {
                // Copies land flat in the backup folder under their own names; for example
                // /sdcard/DCIM/a.mp4 goes to VideoBackup/a.mp4.
                MediaUtils.copyFileToNewPath(file.absolutePath, "${backupDir.absolutePath}/${file.name}")
            }
            withContext(Dispatchers.Main) {
                // Shown once, after the whole loop has finished.
                ToastUtil.showToastShort(this@VideoBackupActivity, getString(R.string.backup_finish))
            }
        }
    }
}

package com.example.module_hzd_host.activity.wenjianbeifen

import android.os.Bundle
import android.os.Environment
import android.view.View

import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.spbeifen.VideoBackupActivity

import java.io.File

/**
 * File backup: the video backup flow for pictures (type 0) and videos (type 1), each into its own
 * folder; toolbarSubmit switches between the two, and "my backup" opens ShowData2Activity.
 */
class DocumentBackupActivity : VideoBackupActivity() {

    override fun backupDir() =
        File(Environment.getExternalStorageDirectory(), "DocumentBackup/" + if (type == 0) "Picture" else "Video")

    override fun myBackupActivity(): Class<*> = ShowData2Activity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        type = 0
        super.onCreate(savedInstanceState)
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.setText(R.string.video_backup)
        binding.toolbarSubmit.setOnClickListener {
            // The button names the other kind; a tap switches to it.
            binding.toolbarSubmit.setText(if (type == 0) R.string.phone_backup else R.string.video_backup)
            type = 1 - type
            loadData()
        }
    }
}

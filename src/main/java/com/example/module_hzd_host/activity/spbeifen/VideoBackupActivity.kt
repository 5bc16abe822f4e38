package com.example.module_hzd_host.activity.spbeifen

import androidx.appcompat.app.AppCompatActivity

// TODO(Storage: jobs J4-J6 work end to end (picture management, video backup, file backup))
class VideoBackupActivity : AppCompatActivity()

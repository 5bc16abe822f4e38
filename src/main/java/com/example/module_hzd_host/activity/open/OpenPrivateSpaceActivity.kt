package com.example.module_hzd_host.activity.open

import androidx.appcompat.app.AppCompatActivity

// TODO(Private space: jobs J1-J3 work end to end (password gate, private folders, folder contents))
class OpenPrivateSpaceActivity : AppCompatActivity()

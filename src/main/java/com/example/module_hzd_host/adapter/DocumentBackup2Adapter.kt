package com.example.module_hzd_host.adapter

import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.jiami.BaseActivity
import java.io.File

/** List of backed-up files by name, selected and deleted as in PrivatePicAdapter. */
class DocumentBackup2Adapter(activity: BaseActivity, files: ArrayList<File>) :
    PrivatePicAdapter(activity, files, R.layout.item_document_backup)

package com.example.module_hzd_host.activity.picmanagement

import com.example.module_hzd_host.activity.jiami.BaseActivity

// TODO(Storage: jobs J4-J6 work end to end (picture management, video backup, file backup))
class PictureManagerActivity : BaseActivity()

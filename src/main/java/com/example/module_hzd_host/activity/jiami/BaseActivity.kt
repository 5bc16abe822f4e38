package com.example.module_hzd_host.activity.jiami

import androidx.appcompat.app.AppCompatActivity

/** Screen whose file list reports long presses and the number of selected items. */
open class BaseActivity : AppCompatActivity() {

    /** A long press on an item: selection mode starts. */
    open fun onLongClick() {
    }

    /** The selection changed; num items are selected now. */
    open fun onClick(num: Int) {
    }
}

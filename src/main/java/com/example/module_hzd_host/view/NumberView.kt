package com.example.module_hzd_host.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

// TODO(Private space: jobs J1-J3 work end to end (password gate, private folders, folder contents))
class NumberView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnNumSelectListener {
        fun onNumSelect(integers: MutableList<Int>)
    }

    fun setNumSelectListener(listener: OnNumSelectListener) {
    }

    fun reset() {
    }
}

package com.example.module_hzd_host.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.activity.jiami.BaseActivity
import java.io.File

// TODO(Storage: jobs J4-J6 work end to end (picture management, video backup, file backup))
class DocumentBackup2Adapter(private val activity: BaseActivity, private val files: ArrayList<File>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun getItemCount() = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    fun selectEvent(all: Boolean) {
    }

    fun delete() {
    }
}

package com.example.module_hzd_host.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.jiami.BaseActivity
import java.io.File

/**
 * Grid of picture or video files (thumbnails; or names, with a layout that has tv_name). A long
 * press starts selection mode; then a tap toggles an item and the activity hears the number
 * selected.
 */
open class PrivatePicAdapter(
    private val activity: BaseActivity,
    private val files: ArrayList<File>,
    private val layout: Int = R.layout.item_picture_manager
) : RecyclerView.Adapter<PrivatePicAdapter.Holder>() {

    private val selected = HashSet<File>()
    private var selecting = false

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val pic: ImageView? = view.findViewById(R.id.iv_pic)
        val name: TextView? = view.findViewById(R.id.tv_name)
        val mark: ImageView = view.findViewById(R.id.iv_selct)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    )

    override fun getItemCount() = files.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = files[position]
        holder.pic?.let { Glide.with(it).load(file).into(it) }
        holder.name?.text = file.name
        holder.mark.visibility = if (selecting) View.VISIBLE else View.GONE
        holder.mark.isSelected = file in selected
        holder.itemView.setOnLongClickListener {
            selecting = true
            notifyDataSetChanged()
            activity.onLongClick()
            true
        }
        holder.itemView.setOnClickListener {
            if (!selecting) return@setOnClickListener
            if (!selected.remove(file)) selected.add(file)
            notifyItemChanged(holder.bindingAdapterPosition)
            activity.onClick(selected.size)
        }
    }

    /** Selects every file (all) or none. */
    fun selectEvent(all: Boolean) {
        selecting = true
        selected.clear()
        if (all) selected.addAll(files)
        notifyDataSetChanged()
    }

    /** Deletes the selected files from disk and from the list. */
    fun delete() {
        for (file in selected) {
            if (file.delete() || !file.exists()) files.remove(file)
        }
        selected.clear()
        selecting = false
        notifyDataSetChanged()
        activity.onClick(0)
    }
}

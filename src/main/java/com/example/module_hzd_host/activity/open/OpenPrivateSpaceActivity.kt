/*
 * Shows the folders kept in the app's private files directory, under a pictures root or a videos
 * root picked by the selected tab, and lets the user create new ones. The radio group sets type,
 * which rootDir uses to choose the root. loadData then reads that root into dirs, and the adapter
 * reads dirs directly. Tapping a folder opens OpenAddDataActivity with the folder's absolute path
 * and the same type, so both screens work on the same kind of file.
 */
package com.example.module_hzd_host.activity.open

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityPriviteSpaceBinding
import com.example.module_hzd_host.dialog.TipTextComfirmDialog
import com.jtkj.common.utils.MyStatusBarUtils
import com.torvato.lib_base.utils.AdUtils

import java.io.File

/** The private folders, one tab for pictures and one for videos, kept in the app's own storage. */
class OpenPrivateSpaceActivity:AppCompatActivity() {

    private lateinit var binding: ActivityPriviteSpaceBinding
    /**
     * 0 picks the pictures root and 1 the videos root. rootDir reads it, and it is passed on as
     * KEY_FILE_TYPE, so any change must be followed by loadData or the list shows the other root.
     */
    private var type=0
    private val dirs: ArrayList<File> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this@OpenPrivateSpaceActivity, "#00000000")
        binding = ActivityPriviteSpaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text=getString(R.string.private_space)
        binding.toolbarBack.setOnClickListener {
            finish()
        }
        AdUtils.loadBannerAd(this@OpenPrivateSpaceActivity, binding.adFrameLayout)
        binding.rclPrivateSpace.layoutManager=LinearLayoutManager(this)
        binding.rclPrivateSpace.adapter=DirAdapter()
        // Fires on each check change: btn_video gives 1, and any other checked id gives 0.
        binding.Rgroup.setOnCheckedChangeListener { _, checkedId ->
            type=if (checkedId==R.id.btn_video) 1 else 0
            loadData()
        }
        binding.fbAdd.setOnClickListener {
            val dialog = TipTextComfirmDialog.newInstance(
                getString(R.string.input_dir_name),
                getString(R.string.exit),
                null,
                1
            )
            dialog.show(supportFragmentManager,"tip_dialog")
            dialog.setOnClickListener(object :TipTextComfirmDialog.OnClickListener{
                override fun onCancel(tipDialog: TipTextComfirmDialog) {
                }
                override fun onRight(tipDialog: TipTextComfirmDialog, text: String?) {
                    if (!TextUtils.isEmpty(text)) {
                        // mkdirs also creates the pictures or videos root when it does not exist
                        // yet, so the first folder can be made on a fresh install; for example
                        // "Trip" on the pictures tab becomes filesDir/pictures/Trip.
                        File(rootDir(), text!!).mkdirs()
                        loadData()
                    }
                }
            })
        }
        loadData()
    }

    private fun rootDir() = File(filesDir, if (type==0) "pictures" else "videos")

    private fun loadData() {
        dirs.clear()
        // listFiles returns null while the root does not exist, and then the list stays empty.
        // Plain files are ignored, and folders are sorted by name.
        rootDir().listFiles()?.filter { it.isDirectory }?.sortedBy { it.name }?.let { dirs.addAll(it) }
        binding.rclPrivateSpace.adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }

    private inner class DirAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_private_space, parent, false)) {}

        override fun getItemCount() = dirs.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val dir = dirs[position]
            (holder.itemView as TextView).text = dir.name
            holder.itemView.setOnClickListener {
                val intent = Intent(this@OpenPrivateSpaceActivity, OpenAddDataActivity::class.java)
                intent.putExtra("key_file", dir.absolutePath)
                intent.putExtra("KEY_FILE_TYPE", type)
                startActivity(intent)
            }
        }
    }
}

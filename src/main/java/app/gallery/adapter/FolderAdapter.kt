/*
 * Binds folders into RecyclerView rows that show a thumbnail, the name with an item count, a path
 * and a selection mark. Each bind attaches a FolderClickListener, which writes selectedIndex back
 * into this adapter and then calls the listener field. Row 0 is treated as the all-images entry.
 */
package app.gallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.picker.gallery.R
import app.gallery.model.FolderInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * 文件夹（目录）适配器，管理图片 ImageInfo
 */
class FolderAdapter(private val context: Context, private val folders: List<FolderInfo>) :
    RecyclerView.Adapter<ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Index of the row whose select icon is visible; it starts at row 0 and FolderClickListener
     * changes it.
     */
    var selectedIndex: Int = 0
    var listener: OnFolderSelectListener? = null

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, index: Int) {
        holder as FolderViewHolder

        val folder = folders[index]
        val imageInfos = folder.items

        // 标记选中项
        holder.selectIcon.visibility = if (selectedIndex == index) View.VISIBLE else View.GONE
        // An empty folder only clears the thumbnail. Name, path and image are set only when there
        // is at least one item, and items[0] supplies the path and the thumbnail.
        if (imageInfos.isEmpty()) {
            holder.thumbnailView.setImageBitmap(null)
        } else {
            // The name is the title, then a helper-produced string, then the item count, then a
            // closing parenthesis.
            holder.nameView.text = folder.title + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 155) + imageInfos.size + ")"

            var pathText = ""
            // Row 0 gets a fixed path from a helper instead of one taken from an image.
            if (index == 0) {
                // 第一个是全部图片
                pathText = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 103)
            } else {
                val imagePath = imageInfos[0].text
                val imageDirName = folder.title
                // The text before the first occurrence of the title is kept and the title is
                // appended. For "/sdcard/DCIM/Camera/a.jpg" with title "Camera", this gives
                // "/sdcard/DCIM/Camera". A null path leaves only the title.
                val split = imagePath?.split(imageDirName) ?: listOf()
                pathText = split.firstOrNull().orEmpty() + imageDirName


            }

            holder.pathView.setText(pathText)
            // 显示图片
            Glide.with(context).load(imageInfos[0].text).apply(RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.ALL)).into(holder.thumbnailView)
        }
        // A new listener is made on every bind, so it holds this row's current holder and folder.
        holder.itemView.setOnClickListener(FolderClickListener(this, holder, folder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, index: Int): ViewHolder {
        return FolderViewHolder(inflater.inflate(R.layout.adapter_folder, parent, false))
    }

    inner class FolderViewHolder(view: View) : ViewHolder(view) {
        var thumbnailView: ImageView = itemView.findViewById<ImageView>(R.id.iv_image)
        var selectIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_select)
        var nameView: TextView = itemView.findViewById<TextView>(R.id.tv_folder_name)
        var pathView: TextView = itemView.findViewById<TextView>(R.id.tv_folder_path)
    }

    interface OnFolderSelectListener {
        fun onFolderSelected(folder: FolderInfo?)
    }
}

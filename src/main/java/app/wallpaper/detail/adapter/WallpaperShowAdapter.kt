package app.wallpaper.detail.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/** The wallpaper list's adapter: its delegates draw the items, which [differ] hands in. */
class WallpaperShowAdapter : MultiTypeAdapter() {
    val differ: AsyncListDiffer<Any>? = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    })

    override var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(value) { differ?.submitList(value) }
}

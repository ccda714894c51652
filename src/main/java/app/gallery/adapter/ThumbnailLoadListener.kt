/*
 * Glide callbacks for one thumbnail row. A successful load hides that row's loading label. A
 * failed load leaves the label visible. Both callbacks return false.
 */
package app.gallery.adapter

import android.graphics.drawable.Drawable
import com.app.picker.gallery.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbnailLoadListener(
    val holder: BaseViewHolder
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // 隐藏加载中
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        // Returning false lets Glide still put the drawable into the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves Glide's normal failure handling in place.
        return false
    }
}

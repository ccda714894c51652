/*
 * Glide listener tied to one view holder that hides its loading label when the image is ready and
 * leaves the label showing when loading fails.
 */
package camera.ad.adapter

import android.graphics.drawable.Drawable
import com.app.camera.wallpaper.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageLoadListener(val viewHolder: BaseViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // False lets Glide go on with its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        //加载完毕后，隐藏加载
        viewHolder.setVisible(R.id.item_tv_loading, false)
        // False lets Glide still put the drawable into the target.
        return false
    }
}

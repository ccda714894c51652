/*
 * Binds each SessionInfo to a list item with three text fields, a loading label and an image. The
 * image is sized and loaded by Glide, and the request listener hides the label once the image is
 * ready.
 */
package camera.ad.adapter

import android.widget.ImageView
import com.app.camera.wallpaper.R
import app.data.model.SessionInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o0Oo00o0.o0oOo.oO0O00o.o0O00OOo
import o0Oo00o0.o0oOo.oO0O00o.oOOoooo0

class ImageItemAdapter(data: MutableList<SessionInfo>) :
    BaseQuickAdapter<SessionInfo, BaseViewHolder>(R.layout.change_bg_item_show_image, data) {

    init {
        // Clicks on the card view go to the adapter's child-click listener instead of only the
        // item click.
        addChildClickViewIds(R.id.item_card_view)
    }

    override fun convert(holder: BaseViewHolder, item: SessionInfo) {
        holder.setText(R.id.item_tv_image_text, item.sessionToken)
        holder.setText(R.id.item_tv_user_count, item.region)
        holder.setText(R.id.item_tv_zan, item.endpoint)
        //默认显示加载
        holder.setVisible(R.id.item_tv_loading, true)
        val view = holder.getView<ImageView>(R.id.item_image)
        // The view is sized retryCount by timeoutMs pixels, and the same pair goes to override so
        // Glide decodes at that size; 300 and 400 give a 300x400 view and bitmap.
        view.layoutParams = view.layoutParams.apply {
            width = item.retryCount
            height = item.timeoutMs
        }
        Glide.with(view)
            .load(item.userName)
            .override(item.retryCount, item.timeoutMs)
            .o0O00OOo()
            .oOOoooo0(ImageLoadListener(holder))
            .into(view)
    }
}

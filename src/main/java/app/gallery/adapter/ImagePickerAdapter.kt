/*
 * Shows wallpaper thumbnails from ModelInfo urls. Each bind shows a loading label and loads the
 * image with rounded corners through Glide. A ThumbnailLoadListener hides the label once the image
 * is ready. The check mark appears only on the row whose position equals selectedPosition.
 */
package app.gallery.adapter

import android.widget.ImageView
import app.download.model.ModelInfo
import com.app.picker.gallery.R
import app.ui.animation2.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 壁纸缩略图 适配器
 */
class ImagePickerAdapter(data: MutableList<ModelInfo>) : BaseQuickAdapter<ModelInfo, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, data) {
    // 当前选中的 position
    var selectedPosition = -1

    /**
     * Called for every bind of a recycled holder, so both the loading label and the check mark are
     * reset here each time.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ModelInfo
    ) {

        // 绑定缩略图
        val imageView = holder.getView<ImageView>(R.id.item_thumbnail)
        // 显示加载中
        holder.setVisible(R.id.item_thumb_tv_loading, true)
        // The listener holds this holder and hides its loading label when the load finishes
        // successfully.
        Glide.with(imageView)
            .load(item.url)
            .apply(
                RequestOptions
                    .bitmapTransform(
                        RoundedCorners(
                            DensityUtils.pxToDp(8f))
                    )
            )
            .listener(
                ThumbnailLoadListener(
                    holder
                )
            )
            .into(imageView)

        // 设置选中逻辑
        val layoutPosition = holder.adapterPosition
        // The default of -1 matches no row, so no mark shows until a caller sets selectedPosition.
        // Both branches set visibility, so a reused holder never keeps a stale mark.
        if (selectedPosition == layoutPosition) {
            holder.setVisible(R.id.item_select_gou, true)
        } else {
            holder.setVisible(R.id.item_select_gou, false)
        }
    }

}

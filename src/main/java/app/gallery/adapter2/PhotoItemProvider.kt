/*
 * Binds ItemKey entries to rows of the photo_list_item_photo layout, passing each label to Glide
 * as the image source.
 */
package app.gallery.adapter2

import android.annotation.SuppressLint
import app.gallery.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.ImageView

/**
 * <p>包名：app.gallery.adapter2
 */
class PhotoItemProvider : BaseQuickAdapter<ItemKey, BaseViewHolder>(R.layout.photo_list_item_photo) {
  /**
   * The request object returned by into is not kept, so the CheckResult lint warning is
   * suppressed.
   */
  @SuppressLint("CheckResult")
  override fun convert(helper: BaseViewHolder, item: ItemKey) {
    with(item) {
      Glide.with(helper.getView<ImageView>(R.id.image_src)).load(this.label)
        .thumbnail(0.33F)
        .centerCrop()
        .into(helper.getView<ImageView>(R.id.image_src))
    }
  }
}

package app.gallery.adapter2

import android.annotation.SuppressLint
import app.gallery.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.photo_list_item_photo.view.image_src

/**
 * <p>包名：app.gallery.adapter2
 */
class PhotoItemProvider : BaseQuickAdapter<ItemKey, BaseViewHolder>(R.layout.photo_list_item_photo) {
  @SuppressLint("CheckResult")
  override fun convert(helper: BaseViewHolder, item: ItemKey) {
    with(item) {
      Glide.with(helper.itemView.image_src).load(this.label)
        .thumbnail(0.33F)
        .o00o0O()
        .into(helper.itemView.image_src)
    }
  }
}

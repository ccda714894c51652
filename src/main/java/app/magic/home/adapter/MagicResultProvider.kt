/*
 * Binds BitmapEntry items to the magic_item_result layout, loading each bitmap through Glide into
 * a rounded, center-cropped thumbnail with the entry's key as its caption. Taps on the image are
 * reported as child clicks.
 */
package app.magic.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.bitmap.BitmapEntry
import app.magic.binding.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MagicResultProvider(datas: MutableList<BitmapEntry>) :
    BaseQuickAdapter<BitmapEntry, BaseViewHolder>(
        R.layout.magic_item_result,
        datas
    ){
    init {
        addChildClickViewIds(R.id.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: BitmapEntry) {
        val img = holder.getView<AppCompatImageView>(R.id.itemImg)
        // Both branches set a background, so a recycled view never keeps the previous item's
        // pinned look.
        if (item.pinned){
            img.setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg)
        }else{
            img.setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg)
        }
        Glide.with(img)
            .load(item.bitmap)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(oOOOooo0.oO0O00o.oO0O00o.oO0O00o.oO0O00o.oo0o0oO(AppComponentHolder.baseAppComponent.context(), 12))
                    )
            )
            .into(img)
        holder.setText(R.id.itemTv,item.key)
    }
}

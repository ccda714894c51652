/*
 * Binds one SessionInfo item into a big-image row. onBindViewHolder has Glide load the item's
 * userName as the image, with rounded corners. It then picks one of two model drawables depending
 * on the item's appKey. onCreateViewHolder creates the ImageViewHolder2 that onBindViewHolder
 * later casts back, so the two must agree on the holder type.
 */
package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.animation2.DensityUtils
import app.data.model.SessionInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

class BigImageDelegate : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
	
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
		val view = inflater.inflate(
			R.layout.change_bg_item_show_big_image,
			parent, false
		)
		return ImageViewHolder2(view)
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
		// These casts assume that only holders from onCreateViewHolder and SessionInfo items reach
		// this binder; anything else throws ClassCastException.
		val viewHolder = holder as ImageViewHolder2
		val image = item as SessionInfo
		//显示大图
		Glide.with(viewHolder.bigImage)
			.load(image.userName)
			.apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.pxToDp(12.0f))))
			.into(viewHolder.bigImage)
		
		//是否显示男性模特图
		if (image.appKey == o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 209)) {
			// A matching appKey selects the man drawable.
			Glide.with(viewHolder.modelImage)
				.load(R.drawable.change_bg_model_man)
				.into(viewHolder.modelImage)
		} else {
			// Any other appKey, including null, falls through to the woman drawable.
			Glide.with(viewHolder.modelImage)
				.load(R.drawable.change_bg_model_woman)
				.into(viewHolder.modelImage)
		}
		
	}
	
}

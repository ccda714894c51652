/*
 * Works like the full-width delegate, except the container's height wraps its content. Items are
 * typed as CameraStateListener, an alias for WrapHeightItem. On bind, DialogLauncher.showPopup
 * receives imageUrl, the container and imageSource cast to Fragment, plus an empty callback.
 */
package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.cache.overlay.DialogLauncher
import androidx.fragment.app.Fragment
import com.app.media.common.delegate.WrapHeightItem as CameraStateListener
import com.drakeet.multitype.ItemViewBinder
import oOOOOoO0.oO0O00.oO0o000_2

/**
 *
 * 宽度撑满、高度包裹内容的代理单位
 */
class WrapHeightItemDelegate(
	val imageSource: oO0o000_2,
	var imageUrl: String
) : ItemViewBinder<CameraStateListener, RecyclerView.ViewHolder>() {
	
	
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
		val wrapContentFrameLayout = FrameLayout(parent.context)
		// Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the row takes the height of
		// whatever is placed inside it.
		wrapContentFrameLayout.layoutParams = ViewGroup.LayoutParams(-1, -2)
		wrapContentFrameLayout.id = View.generateViewId()
		wrapContentFrameLayout.isSaveEnabled = false
		return Session(wrapContentFrameLayout)
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: CameraStateListener) {
		val any = holder as Session
		val info = item as CameraStateListener
		
		// Casting imageSource to Fragment throws ClassCastException when the oO0o000_2 passed in
		// is not a Fragment, and the empty trailing lambda means nothing runs on its callback.
		DialogLauncher.showPopup(imageUrl, any.itemView as ViewGroup, imageSource as Fragment) {}
	}
}

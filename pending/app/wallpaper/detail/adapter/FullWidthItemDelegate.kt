/*
 * Builds an empty FrameLayout that fills its parent both ways. On bind, it hands that container,
 * along with imageUrl and imageSource, to DialogLauncher.showPopup. A new CameraAdStyle2View and
 * AppRemovePopupScenes are passed with them.
 */
package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.cache.overlay.DialogLauncher
import app.ads.camera.style.CameraAdStyle2View
import com.drakeet.multitype.ItemViewBinder
import oOOOOoO0.oO0O00.oO0o000_2

/**
 * 跨满屏(水平和垂直)的代理单位.
 */
class FullWidthItemDelegate (
	val imageSource: oO0o000_2,
	var imageUrl: String
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
	
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
		val frameLayout = FrameLayout(parent.context)
		// -1 is MATCH_PARENT for both width and height.
		frameLayout.layoutParams = ViewGroup.LayoutParams(-1, -1)
		// Each container gets a freshly generated id, and saving is disabled so it takes no part
		// in view state save and restore.
		frameLayout.id = View.generateViewId()
		frameLayout.isSaveEnabled = false
		return Session(frameLayout)
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
		val any = holder as Session
		val info = item as CameraStateListener
		
		// imageUrl is a var, so each bind uses the value it holds at that moment.
		DialogLauncher.showPopup(imageUrl, any.itemView as ViewGroup, imageSource, CameraAdStyle2View(), AppRemovePopupScenes)
	}
}

/*
 * Click handler that reports a tap to the host's item click listener, passing the holder's current
 * position and the model description.
 */
package app.wallpaper.detail.adapter

import android.view.View
import app.data.model.ImageInfo

class BigImageClickAction(
	val parentDelegate: AdViewHost,
	val holder: BigImageViewHolder, val model: ImageInfo,
) : (View) -> Unit {
	override fun invoke(view: View) {
		val position = parentDelegate.getPosition(holder)
		// Negative positions are ignored, so no click is reported for a holder without a valid
		// row.
		if (position >= 0) {
			parentDelegate.itemClickListener
				.onItemClick(view, position, model.description)
		}
	}
}

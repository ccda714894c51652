package app.camera.photo.ui

import android.view.View
import app.camera.photo.databinding.ThumbnailStrip
import base.media.viewer.PhotoActivity

/** Moves the viewer to the next position and scrolls the thumbnail list there. */
class ScrollNextClickListener(private val viewer: PhotoActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val newPos = ++viewer.currentPosition
        viewer.scrollSource = PhotoActivity.ScrollSource.BUTTON
        val strip = viewer.binding as ThumbnailStrip
        strip.thumbnailList.smoothScrollToPosition(newPos)
    }
}

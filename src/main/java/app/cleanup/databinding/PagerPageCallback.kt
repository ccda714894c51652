package app.cleanup.databinding

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.GalleryPreviewActivity

/** Keeps the preview's current position and its page info in step with the pager. */
class PagerPageCallback(private val activity: GalleryPreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentPosition = position
        PageInfoUpdater(activity).update()
    }
}

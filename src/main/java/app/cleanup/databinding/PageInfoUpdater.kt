/*
 * Refreshes the preview activity's header for the current item, showing its position out of the
 * total and, when present, its deleted time.
 */
package app.cleanup.databinding

import cleaner.base.kit.android.tools.file.ApkFileUtils
import app.util.builder.codec.TextBuilders
import app.gallery.preview.GalleryPreviewActivity

class PageInfoUpdater(
    private val activity: GalleryPreviewActivity
) {

    // Shows the 1-based position and the formatted time of the current item.
    fun update() {
        // Returning on a null or empty list keeps the index reads below in range.
        if (activity.previewItems.isNullOrEmpty()) return

        val positionText = GalleryPreviewActivity.getBinding(activity).positionTip
        // Position is 0-based, so index 2 of 5 items shows 3/5.
        positionText.text =
            TextBuilders.newBuilder(byteArrayOf(), 220, positionText)
                .append(activity.currentPosition + 1)
                .append('/')
                .append(activity.previewItems.size)
                .toString()

        val item = activity.previewItems[activity.currentPosition]
        val timestamp = item.deletedTime
        // With no deleted time, sizeTotal keeps its old text. Otherwise, year and day are joined
        // with no separator.
        if (timestamp != null) {
            val time = timestamp.toLong()
            val year = ApkFileUtils.formatYear(time)
            val day = ApkFileUtils.formatDay(time)
            GalleryPreviewActivity.getBinding(activity).sizeTotal.text = year + day
        }
    }
}

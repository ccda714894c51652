/*
 * Closes the gallery preview activity whenever the view this listener is attached to is clicked.
 */
package app.cleanup.databinding

import android.view.View
import app.gallery.preview.GalleryPreviewActivity

class CloseClickListener(
    private val activity: GalleryPreviewActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}

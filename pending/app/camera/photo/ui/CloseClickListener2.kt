/*
 * Finishes the given PhotoActivity whenever the view it listens to is clicked.
 */
package app.camera.photo.ui

import android.view.View
import base.media.viewer.PhotoActivity

class CloseClickListener2(private val activity: PhotoActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}

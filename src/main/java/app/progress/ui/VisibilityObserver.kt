/*
 * Changes the visibility of views in the fragment's cover binding each time the observed value
 * changes.
 */
package app.progress.ui

import android.view.View
import androidx.lifecycle.Observer
import app.protect.checks.EncodedCheck

class VisibilityObserver<T>(val fragment: SceneFragment) : Observer<Any> {
    override fun onChanged(o: Any?) {
        // A null value passes this cast, but a non-Boolean value throws ClassCastException.
        val bool = o as Boolean?

        if (EncodedCheck.matches(byteArrayOf(), 22, bool)) {
            fragment.binding.cover.text.visibility = View.VISIBLE
        } else {
            // The else branch hides the overlay, not the text, and does so only while the text is
            // visible.
            if (fragment.binding.cover.text.getVisibility() === View.VISIBLE) {
                fragment.binding.cover.overlay.visibility = View.INVISIBLE
            }
        }
    }
}

/*
 * Handles clicks on the magnifier's flash button. While flashOn is false, each click flips the
 * fragment's ready flag, swaps the background between the _sel and _not drawables and passes the
 * new state to cameraControl's o0O0Oooo. While flashOn is true, a click forces the _not drawable
 * and passes false, leaving ready unchanged.
 */
package app.camera.photo.ui

import android.view.View
import app.databinding2.R
import app.databinding2.databinding.CountdownFragment

class AppRemovePopupScenes(val fragment: MagnifierFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!fragment.flashOn) {
            if (!fragment.ready) {
                val flashButton = (fragment.binding as CountdownFragment).flashButton
                flashButton.background = fragment.resources.getDrawable(R.drawable.ic_magnifier_shooting_flashlight_sel)
                // If cameraControl is null, the safe call skips o0O0Oooo, but ready still flips
                // and the drawable still changes.
                fragment.cameraControl?.o0O0Oooo(true)
                fragment.ready = true
            } else {
                val flashButton = (fragment.binding as CountdownFragment).flashButton
                flashButton.background = fragment.resources.getDrawable(R.drawable.ic_magnifier_shooting_flashlight_not)
                fragment.cameraControl?.o0O0Oooo(false)
                fragment.ready = false
            }
        } else {
            val flashButton = (fragment.binding as CountdownFragment).flashButton
            flashButton.background = fragment.resources.getDrawable(R.drawable.ic_magnifier_shooting_flashlight_not)
            // Turn off the torch.
            fragment.cameraControl?.o0O0Oooo(false)
        }
    }
}

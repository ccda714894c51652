package app.ui.dialog2

import net.jalvovia.attribute.Kind

/** The camera home ad dialog's ad callback: what became of the ad changes nothing in the dialog. */
object CameraControls {
    @JvmField val DEFAULT: (Kind) -> Unit = {}
}

package app.game.play.common.popup

import androidx.fragment.app.FragmentManager

/**
 * Opens the popup placed at a game position before its prize. Popups come from the ad layer, which has none here:
 * the callback is told at once that no popup was shown (-1).
 */
object PopupLauncher {
    @JvmStatic
    fun show(position: String, manager: FragmentManager, callback: (Int) -> Unit) {
        callback(-1)
    }
}

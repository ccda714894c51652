/*
 * Gives a popup's size and offsets, and inflates its view when asked.
 */
package popup.model

import android.view.LayoutInflater
import android.view.View

interface PopupContent {
    val width: Int
    val height: Int
    val xOffset: Int
    val yOffset: Int

    fun createView(inflater: LayoutInflater): View
}

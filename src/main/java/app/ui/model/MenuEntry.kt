/*
 * Menu item keyed by a string; visible defaults to true and stays mutable.
 */
package app.ui.model

import android.graphics.drawable.Drawable

data class MenuEntry(
    val key: String,
    val label: String,
    val icon: Drawable,
    var visible: Boolean = true,
)

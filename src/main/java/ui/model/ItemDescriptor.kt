/*
 * Data for one displayed item: fixed content fields, plus a grid position, click handler and
 * child-view callback set after construction.
 */
package ui.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model.Callback2

data class ItemDescriptor(
    val kind: Int,
    val title: String,
    val subtitle: String,
    val anchor: View,
    val count: Int,
    val tags: List<String>?,
    val label: String,
    val description: String,
    val icon: Bitmap?
) {
    /**
     * Declared outside the constructor, so this and the fields below are left out of equals,
     * hashCode and copy.
     */
    var rowIndex: Int = 0
    var columnIndex: Int = 0
    @JvmField var clickListener: View.OnClickListener? = null
    var childrenByGroup: Callback2<ViewGroup, List<View>>? = null
}

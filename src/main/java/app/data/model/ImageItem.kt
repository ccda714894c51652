/*
 * Immutable record pairing an optional label, bitmap and path with a ClickHandler.
 */
package app.data.model

import android.graphics.Bitmap
import app.notify.ClickHandler

data class ImageItem(val label: String?, val icon: Bitmap?, val path: String?, val type: ClickHandler)

/*
 * Contract for putting a model into an ImageView with placeholder, fallback and error drawables
 * and a radius, either cached or uncached, reporting a Boolean.
 */
package app.image.loader

import android.widget.ImageView

interface ImageViewLoader {

    fun loadNoCache(imageView: ImageView, model: Any, placeholderResId: Int, fallbackResId: Int, errorResId: Int, radius: Int): Boolean

    fun load(imageView: ImageView, model: Any, placeholderResId: Int, fallbackResId: Int, errorResId: Int, radius: Int): Boolean

}

package app.sticker.touch

import android.graphics.drawable.Drawable

/** An item of the sticker layer: a picture drawn over the background. */
class DrawableItem(val drawable: Drawable)

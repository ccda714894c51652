package app.common

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** The picture an image view shows. */
fun getDrawable(view: ImageView): Drawable? = view.drawable

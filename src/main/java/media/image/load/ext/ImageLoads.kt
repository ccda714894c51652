package media.image.load.ext

import android.widget.ImageView

/** Shows a drawable resource in the image view. */
fun ImageView.loadImage(resId: Int) = setImageResource(resId)

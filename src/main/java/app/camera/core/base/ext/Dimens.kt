package app.camera.core.base.ext

import android.content.res.Resources

/** Density-independent pixels to pixels. */
val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

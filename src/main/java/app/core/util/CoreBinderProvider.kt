package app.core.util

import android.content.Context
import androidx.core.content.ContextCompat
import app.cache.ThemeUtils

/** The app theme's colours as the pages paint them. */
object CoreBinderProvider {
    /** The theme's primary colour. */
    @JvmStatic
    fun getThemeColor(context: Context): Int = ContextCompat.getColor(context, ThemeUtils.getPrimaryColor(context))
}

package app.ui.databinding

import androidx.core.content.ContextCompat
import app.context.AppGlobals

/** Colours the home menu items read, by resource; [ColorRef.color] is the colour value. */
object AppColors {
    class ColorRef(val id: Int) {
        val color: Int get() = ContextCompat.getColor(AppGlobals.getApplication(), id)
    }

    val color_333841 = ColorRef(R.color.color_333841)
    val color_999999 = ColorRef(R.color.color_999999)
}

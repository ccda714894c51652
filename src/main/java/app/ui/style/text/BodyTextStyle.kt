/*
 * Fixes menu item view text styling: bold size-14 titles, size-11 descriptions, and title and hint
 * colors from this module.
 */
package app.ui.style.text

import android.graphics.Typeface
import app.ui.menu.item.MenuItemView2
import app.ui.style.R

class BodyTextStyle : MenuItemView2()
{
    override fun getTitleTextSize(): Float
    {
        return 14f
    }

    override fun getTitleColor(): Int
    {
        // Returns a color resource id, not a resolved color value.
        return R.color.color_333841
    }

    override fun getTitleStyle(): Int
    {
        return Typeface.BOLD
    }

    override fun getDescriptionTextSize(): Float
    {
        return 11f
    }

    override fun getHintColor(): Int
    {
        return R.color.color_999999
    }
}

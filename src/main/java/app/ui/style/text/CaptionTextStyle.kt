/*
 * Supplies caption-sized settings for a menu item fragment: bold titles at size 12, descriptions
 * at size 9, and title and hint colors returned as color resource ids.
 */
package app.ui.style.text

import android.graphics.Typeface
import app.ui.menu.item.MenuItemFragment
import app.ui.style.R

class CaptionTextStyle : MenuItemFragment()
{
    override fun getDescriptionTextSize(): Float
    {
        return 9f
    }

    override fun getHintColor(): Int
    {
        return R.color.color_818080
    }

    override fun getTitleTextSize(): Float
    {
        return 12f
    }

    override fun getTitleColor(): Int
    {
        return R.color.color_212c68
    }

    override fun getTitleStyle(): Int
    {
        return Typeface.BOLD
    }
}

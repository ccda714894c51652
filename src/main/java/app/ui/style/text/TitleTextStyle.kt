/*
 * Styles a menu item view with a size-14 title in a fixed color resource and always hides the
 * description.
 */
package app.ui.style.text

import app.ui.menu.item.MenuItemView
import app.ui.style.R

class TitleTextStyle : MenuItemView()
{
    override fun getTitleTextSize(): Float
    {
        return 14f
    }

    override fun getTitleColor(): Int
    {
        return R.color.color_54545c
    }

    override fun isDescriptionHidden(): Boolean
    {
        return true
    }
}

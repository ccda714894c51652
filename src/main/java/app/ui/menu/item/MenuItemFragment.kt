/*
 * Inflates a menu item layout and hands out its title, description and icon views, changing layout
 * values on them before returning. createItemView must run first because it stores the binding
 * that every getter reads. Each getter fills a fresh oo0o0oO from binding.layout, sets a value for
 * one view id and passes it back to binding.layout. Dp values become pixels as density times dp
 * plus 0.5, truncated, which rounds to the nearest pixel. No footer view is supplied.
 */
package app.ui.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.core.common.di.holder.AppComponentHolder
import app.text.format.runtime.AdUtils
import app.cleanup.binding.HeaderStyles
import app.cleanup.binding.MenuIds
import app.ui.menu.databinding.CameraXProvider
import app.widget.holder.ItemAdapter
import oOOOOoO0.o0O00OOo.o00o0O.oo0o0oO
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2

open class MenuItemFragment : ItemAdapter() {
    /**
     * Set only in createItemView, so calling any getter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraXProvider

    override fun createItemView(inflater: LayoutInflater, group: ViewGroup): View {
        val inflated = oOo0o0oO_2.ooooOo0o(inflater, HeaderStyles.cleanup_menu_item_style_06,
            group, false, null) as CameraXProvider
        // Kept for the getters, while its o0oOo view becomes the returned item view.
        binding = inflated
        return inflated.o0oOo
    }

    override fun getTitleView(): TextView {
        val constraintSet = oo0o0oO()
        constraintSet.o0Oo00o0(binding.layout)
        val resources = AppComponentHolder.baseAppComponent.context.resources
        // A 6 dp value for menu_name_tv; at density 2.75 this is (16.5 + 0.5) truncated, giving 17
        // px.
        constraintSet.oO0oO00o(MenuIds.menu_name_tv, 3,
            (AdUtils.displayMetrics(byteArrayOf(), 40, resources).density * 6.0f + 0.5f).toInt())
        constraintSet.oOOo0Oo(binding.layout)
        return binding.titleView
    }

    override fun getDescriptionView(): TextView {
        val constraintSet = oo0o0oO()
        constraintSet.o0Oo00o0(binding.layout)
        val resources = AppComponentHolder.baseAppComponent.context.resources
        // The same step with 0 dp, so the value is (0 + 0.5) truncated, giving 0 px at any
        // density.
        constraintSet.oO0oO00o(MenuIds.menu_desc_tv, 3,
            (AdUtils.displayMetrics(byteArrayOf(), 40, resources).density * 0.0f + 0.5f).toInt())
        constraintSet.oOOo0Oo(binding.layout)
        return binding.descriptionView
    }

    override fun getIconView(): ImageView {
        // Icon size in dp, applied to both dimensions
        val size: Number? = 30.0f
        if (size != null) {
            val floatValue = size.toFloat()
            val constraintSet = oo0o0oO()
            constraintSet.o0Oo00o0(binding.layout)
            val resources = AppComponentHolder.baseAppComponent.context.resources
            // At density 3, 30 dp becomes (90 + 0.5) truncated, giving 90 px, and the same value
            // goes to both calls.
            constraintSet.o0O0Oooo(MenuIds.menu_iv,
                (AdUtils.displayMetrics(byteArrayOf(), 40, resources).density * floatValue + 0.5f).toInt())
            val resources1 = AppComponentHolder.baseAppComponent.context.resources
            constraintSet.oOOOoOO(MenuIds.menu_iv,
                (floatValue * AdUtils.displayMetrics(byteArrayOf(), 40, resources1).density + 0.5f).toInt())
            constraintSet.oOOo0Oo(binding.layout)
        }
        return binding.iconView
    }

    /**
     * This item has no footer, so callers receive null.
     */
    override fun getFooterView(): View? {
        return null
    }
}

/*
 * Supplies the views for one menu item row by inflating a data-bound layout, then restyling its
 * icon, title and description when the base adapter asks for each one. createItemView must run
 * first, since it sets the lateinit binding that every getter reads. Each getter also changes the
 * constraints of contentLayout through a new ConstraintSet before it returns its view.
 */
package app.ui.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import oOOOOoO0.o0O00OOo.o00o0O.oo0o0oO as ConstraintSet
import androidx.databinding.DataBindingUtil
import app.cleanup.binding.HeaderStyles
import app.cleanup.binding.MenuIds
import app.cleanup.binding.databinding.MenuItemBinding2
import app.ui.databinding.AppColors
import app.ui.databinding.AppDrawables
import app.widget.holder.ItemAdapter

open class MenuItemView2 : ItemAdapter() {
    /**
     * Set only in createItemView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:MenuItemBinding2
    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(inflater,HeaderStyles.  cleanup_menu_item_plus_04,parent,false)
        // The background is set only when this drawable id is non-null; otherwise the layout's own
        // background stays.
        AppDrawables.bg_bus_menu?.let {
            binding?.root?.setBackgroundResource(it)
        }
        return binding.root
    }

    override fun getIconView(): ImageView {
        // Size the icon to 33dp in both directions
        ConstraintSet().run {
            // Each constraint block passes contentLayout first and again last, with its edits in
            // between; keep that order.
            o0Oo00o0(binding.contentLayout)
            o0O0Oooo(MenuIds.item_iv,33.dp)
            oOOOoOO(MenuIds.item_iv,33.dp)
            oOOo0Oo(binding.contentLayout)
        }
        return binding.itemIv

    }

    override fun getTitleView(): TextView {
        binding.menuNameTv.run {
            textSize = 14f
            setTextColor(AppColors.color_333841.color)
        }

        // Give the title a 4dp margin on anchor side 3 of the constraint layout
        ConstraintSet().run {
            o0Oo00o0(binding.contentLayout)
            oO0oO00o(MenuIds.menu_name_tv, 3, 4.dp)
            oOOo0Oo(binding.contentLayout)
        }
        return  binding.menuNameTv
    }

    override fun getDescriptionView(): TextView {
        binding.menuDescTv.run {
            // Forced visible on every call, whatever visibility the layout gives it.
            visibility = View.VISIBLE
            textSize = 11f
            setTextColor(AppColors.color_999999.color)

            // Give the description a 5dp margin on anchor side 3 of the constraint layout
            ConstraintSet().run {
                o0Oo00o0(binding.contentLayout)
                oO0oO00o(MenuIds.menu_desc_tv, 3, 5.dp)
                oOOo0Oo(binding.contentLayout)
            }
        }

        return binding.menuDescTv

    }

    /**
     * This row supplies no action view and no footer view.
     */
    override fun getActionView(): TextView?=null

    override fun getFooterView(): View? = null
}

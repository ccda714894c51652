/*
 * Builds one menu row from MenuItemBinding and hands its title, description and icon views to the
 * ItemAdapter base, adjusting their ConstraintSet margins and the icon size each time a view is
 * requested. createItemView must run first, because it sets the lateinit binding that every getter
 * reads. Each adjustment clones the current constraints of menuLayout, changes one value and
 * applies it back, so later changes build on earlier ones.
 */
package app.ui.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import app.base.core.common.di.holder.AppComponentHolder
import app.util.support.DisplayUtils
import app.cleanup.menu.R
import app.cleanup.menu.databinding.MenuItemBinding
import app.widget.holder.ItemAdapter

open class MenuItemView : ItemAdapter() {

    /**
     * Assigned only in createItemView; calling any getter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuItemBinding

    override fun getTitleView(): TextView
        {
            // 11dp top margin and no bottom margin for the name
            val topSet = ConstraintSet()
            topSet.clone(binding.menuLayout)
            val topResources = AppComponentHolder.baseAppComponent.context().resources
            topSet.setMargin(
                R.id.menu_name_tv,
                ConstraintSet.TOP,
                (topResources.displayMetrics.density * 11f + 0.5f).toInt()
            )
            // Applied before the next clone, so bottomSet starts from the new top margin instead
            // of undoing it.
            topSet.applyTo(binding.menuLayout)
            val bottomSet = ConstraintSet()
            bottomSet.clone(binding.menuLayout)
            val bottomResources = AppComponentHolder.baseAppComponent.context().resources
            bottomSet.setMargin(
                R.id.menu_name_tv,
                ConstraintSet.BOTTOM,
                (bottomResources.displayMetrics.density * 0f + 0.5f).toInt()
            )
            bottomSet.applyTo(binding.menuLayout)
            return binding.title
        }
    override fun getDescriptionView(): TextView
        {
            // No top or bottom margin for the description
            val topSet = ConstraintSet()
            // Same clone, change, apply order as the title, but both description margins end up at
            // 0 px.
            topSet.clone(binding.menuLayout)
            val topResources = AppComponentHolder.baseAppComponent.context().resources
            topSet.setMargin(
                R.id.menu_desc_tv,
                ConstraintSet.TOP,
                (topResources.displayMetrics.density * 0f + 0.5f).toInt()
            )
            topSet.applyTo(binding.menuLayout)
            val bottomSet = ConstraintSet()
            bottomSet.clone(binding.menuLayout)
            val bottomResources = AppComponentHolder.baseAppComponent.context().resources
            bottomSet.setMargin(
                R.id.menu_desc_tv,
                ConstraintSet.BOTTOM,
                (bottomResources.displayMetrics.density * 0f + 0.5f).toInt()
            )
            bottomSet.applyTo(binding.menuLayout)
            return binding.description
        }

    override fun getIconView(): ImageView? {
        // Icon is sized to 36dp square
        val size: Number? = 36f
        if (size != null) {
            val sizeValue = size.toFloat()
            val sizeSet = ConstraintSet()
            sizeSet.clone(binding.menuLayout)
            val widthResources = AppComponentHolder.baseAppComponent.context().resources
            // Width and height use the same 36 dp value, so the icon stays square: at density 3.0,
            // 108.5 truncates to 108 px each way.
            sizeSet.constrainWidth(
                R.id.menu_iv,
                (widthResources.displayMetrics.density * sizeValue + 0.5f).toInt()
            )
            val heightResources = AppComponentHolder.baseAppComponent.context().resources
            sizeSet.constrainHeight(
                R.id.menu_iv,
                (sizeValue * heightResources.displayMetrics.density + 0.5f).toInt()
            )
            sizeSet.applyTo(binding.menuLayout)
        }
        // The size set above is already applied, so this clone keeps the new size while zeroing
        // the top margin.
        val marginSet = ConstraintSet()
        marginSet.clone(binding.menuLayout)
        val marginResources = AppComponentHolder.baseAppComponent.context().resources
        marginSet.setMargin(
            R.id.menu_iv,
            ConstraintSet.TOP,
            (marginResources.displayMetrics.density * 0f + 0.5f).toInt()
        )
        marginSet.applyTo(binding.menuLayout)
        return binding.icon
    }

    override fun getDescriptionTextSize(): Float = 10f

    override fun getFooterView(): View? {
        return null
    }

    override fun getHintColor(): Int {
        // Returns a color resource id, not a resolved ARGB value.
        return R.color.color_999999
    }

    override fun createItemView(
        inflater: LayoutInflater,
        group: ViewGroup
    ): View {
        // attachToParent is false, so group only supplies layout params and the root is returned
        // unattached.
        binding = MenuItemBinding.inflate(
            inflater,
            group,
            false
        )
        // The cast throws ClassCastException if menuLayout's params are not MarginLayoutParams.
        val params = binding.menuLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(DisplayUtils.dpToPx(0f), 0, DisplayUtils.dpToPx(0f), 0)
        binding.menuLayout.layoutParams = params
        // Together with the zero margins above, this clears the spacing around menuLayout that the
        // inflated layout may set.
        binding.menuLayout.setPadding(0, 0, 0, DisplayUtils.dpToPx(0f))
        return binding.root
    }
}

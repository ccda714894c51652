/*
 * Inflates a view-binding layout for a menu item and hands its icon, title and description views
 * to the ItemAdapter base class.
 */
package app.ui.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ui.menu.databinding.CleanupMenuItemPlusBinding
import app.widget.holder.ItemAdapter

class CleanupMenuItem : ItemAdapter() {

    /**
     * Assigned only in createItemView, so the view getters throw if called before that.
     */
    lateinit var binding: CleanupMenuItemPlusBinding

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Passing false leaves attaching the returned root to the parent's owner.
        binding = CleanupMenuItemPlusBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getIconView(): ImageView = binding.iconView
    override fun getTitleView(): TextView = binding.titleView
    override fun getDescriptionView(): TextView = binding.descriptionView
}

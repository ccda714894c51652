/*
 * Inflates MiniTileBinding in createView and gives its image, title, subtitle and description
 * views to BaseCardRenderer through overridden getters. The image is served as the icon, not
 * through getImage. The getters read a lateinit binding, so calling one before createView throws.
 */
package app.ui.template.viewholder

import ui.model.ItemDescriptor
import app.binding.listener.BaseCardRenderer
import ad.nativeview.templates.databinding.MiniTileBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class MiniTileViewHolder : BaseCardRenderer() {
    private lateinit var binding: MiniTileBinding
    override fun getRootView(): View? {
        return binding.rootView
    }

    /**
     * The layout's image view fills the icon slot, and getImage is not overridden in this class.
     */
    public override fun getIcon(): ImageView? {
        return binding.image
    }

    override fun getTitle(): TextView {
        return binding.title
    }

    override fun getSubtitle(): TextView {
        return binding.subtitle
    }

    override fun getDescription(): TextView? {
        return binding.description
    }

    override fun createView(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        binding = MiniTileBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return binding.root
    }
}

/*
 * Inflates the CardBtnImageBinding layout in createView and gives its title, subtitle, container
 * and image views to BaseCardRenderer through overridden getters. Every getter reads the lateinit
 * binding, so createView must run before any of them or the access throws.
 */
package app.ui.template.viewholder

import ui.model.ItemDescriptor
import app.binding.listener.BaseCardRenderer
import ad.nativeview.templates.databinding.CardBtnImageBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class CardBtnImageViewHolder : BaseCardRenderer() {
    private lateinit var binding: CardBtnImageBinding
    override fun getRootView(): View? {
        return binding.rootView
    }

    override fun getTitle(): TextView {
        return binding.title
    }

    override fun getSubtitle(): TextView {
        return binding.subtitle
    }

    override fun getContainer(): ViewGroup {
        return binding.container
    }

    public override fun getImage(): ImageView? {
        return binding.image
    }

    override fun createView(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        // attachToParent is false, so parent only supplies layout params; the caller attaches the
        // returned root itself.
        binding = CardBtnImageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return binding.root
    }
}

/*
 * Builds an ad card by inflating the NewsImageTextAdBinding layout, then hands its adRoot,
 * adContainer, title, icon and description views to the BaseCardRenderer overrides. Each accessor
 * reads the stored binding, so it returns null until createCard has run.
 */
package app.ad.template.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ui.model.ItemDescriptor
import app.binding.listener.BaseCardRenderer
import app.ui.item.binding.NewsImageTextAdBinding

class NewsImageTextAdView : BaseCardRenderer() {
    /**
     * Set by createCard and replaced on every later call, so the accessors always point at the
     * most recently inflated card.
     */
    var adBinding: NewsImageTextAdBinding? = null

    override fun clickTarget(): View? {
        return adBinding?.adRoot
    }

    override fun createCard(
        context: Context, root: ViewGroup, dataM: ItemDescriptor
    ): View {
        val binding = NewsImageTextAdBinding.inflate(LayoutInflater.from(context), root, false)
        adBinding = binding
        return binding.root
    }

    override fun groupSlot(): ViewGroup? = adBinding?.adContainer

    override fun titleView(): TextView? = adBinding?.title

    override fun iconView(): ImageView? = adBinding?.icon

    override fun subtitleView(): TextView? = adBinding?.description

}

/*
 * Connects the video ad layout to BaseCardRenderer. createCard inflates NativeAdData and keeps it
 * in binding, and each other override returns one of that binding's views. Until createCard has
 * run, binding is null, so every accessor returns null.
 */
package app.ad.template.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.listener.BaseCardRenderer
import app.ui.item.binding.NativeAdData
import ui.model.ItemDescriptor

/**
 * Card renderer for the video ad template layout.
 */
class VideoAdHolder : BaseCardRenderer() {

    @JvmField
    var binding: NativeAdData? = null

    override fun clickTarget(): View? =
        binding?.adView

    override fun createCard(ctx: Context, parent: ViewGroup, item: ItemDescriptor): View {
        val inflater = LayoutInflater.from(ctx)
        val inflated = NativeAdData.inflate(inflater, parent, false)
        // Each later createCard call replaces this, so the accessors always point at the most
        // recently inflated card.
        binding = inflated
        return inflated.root
    }

    override fun groupSlot(): ViewGroup? = binding?.container

    override fun titleView(): TextView? =
        binding?.titleView

    override fun imageSlot(): ImageView? =
        binding?.imageView
}

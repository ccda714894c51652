/*
 * Builds the single-media native ad card by inflating SingleMediaNativeAdBinding in createCard. It
 * exposes only the ad view, image and a group slot. titleView and labelView are not overridden, so
 * the base renderer's versions apply. Accessors need createCard to have run first.
 */
package ads.nativead.holders

import ad.nativeview.binding.databinding.SingleMediaNativeAdBinding
import app.binding.listener.BaseCardRenderer
import ui.model.ItemDescriptor
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class SingleMediaNativeAdHolder : BaseCardRenderer() {

    lateinit var binding: SingleMediaNativeAdBinding

    override fun clickTarget(): View {
        return binding.adView
    }

    override fun createCard(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        binding = SingleMediaNativeAdBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding.root
    }

    override fun groupSlot(): ViewGroup {
        // Unlike the other holders, the group slot here is the call-to-action view itself, not a
        // separate container.
        return binding.callToAction
    }

    override fun imageSlot(): ImageView? {
        return binding.image
    }
}

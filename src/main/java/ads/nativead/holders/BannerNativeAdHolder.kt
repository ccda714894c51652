/*
 * Builds the banner-style native ad card. createCard inflates BannerNativeAdBinding, sets the
 * title colour and returns the root view, and the other overrides hand the base renderer the
 * card's ad view, container, title, image and call-to-action label. Every accessor reads the
 * lateinit binding, so createCard must run first or they throw
 * UninitializedPropertyAccessException.
 */
package ads.nativead.holders

import ad.nativeview.binding.databinding.BannerNativeAdBinding
import app.binding.listener.BaseCardRenderer
import ui.model.ItemDescriptor
import app.util.text.codec.core.StringDecoder
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class BannerNativeAdHolder(isDarkTheme: Boolean) : BaseCardRenderer() {

    lateinit var binding: BannerNativeAdBinding

    override fun clickTarget(): View {
        return binding.adView
    }

    override fun createCard(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        // Passing false keeps the root detached: parent only supplies layout params, and the
        // caller adds the returned view.
        binding = BannerNativeAdBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Title colour is kept as an encoded string
        binding.title.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 194)))
        return binding.root
    }

    override fun groupSlot(): ViewGroup {
        return binding.container
    }

    override fun titleView(): TextView {
        return binding.title
    }

    override fun imageSlot(): ImageView? {
        return binding.image
    }

    override fun labelView(): TextView {
        return binding.callToAction
    }
}

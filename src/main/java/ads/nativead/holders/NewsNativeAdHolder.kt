/*
 * Builds the news-style native ad card with no extra styling. createCard inflates
 * NewsNativeAdBinding without attaching it to parent and returns its root. The overrides expose
 * that layout's ad view, container, title, image and call-to-action, each read from the lateinit
 * binding, so none works before createCard.
 */
package ads.nativead.holders

import ad.nativeview.binding.databinding.NewsNativeAdBinding
import app.binding.listener.BaseCardRenderer
import ui.model.ItemDescriptor
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class NewsNativeAdHolder : BaseCardRenderer() {
    /**
     * Reassigned on each createCard call, so the accessors refer to the most recently inflated
     * card.
     */
    lateinit var binding: NewsNativeAdBinding

    override fun clickTarget(): View {
        return binding.adView
    }

    override fun createCard(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        binding = NewsNativeAdBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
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

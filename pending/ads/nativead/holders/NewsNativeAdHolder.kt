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
    lateinit var binding: NewsNativeAdBinding

    override fun getRootView(): View {
        return binding.adView
    }

    override fun onCreateView(context: Context, parent: ViewGroup, item: ItemDescriptor): View {
        binding = NewsNativeAdBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding.root
    }

    override fun getContainer(): ViewGroup {
        return binding.container
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getImageView(): ImageView? {
        return binding.image
    }

    override fun getCallToActionView(): TextView {
        return binding.callToAction
    }
}

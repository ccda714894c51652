package app.ad.template.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ui.model.ItemDescriptor
import app.binding.listener.BaseCardRenderer
import app.ui.item.binding.NewsMediaSimpleAdBinding

class SimpleMediaAdView : BaseCardRenderer() {
    var adBinding: NewsMediaSimpleAdBinding? = null

    override fun getRootView(): View? {
        return adBinding?.adRoot
    }

    override fun createView(
        context: Context, root: ViewGroup, itemModel: ItemDescriptor
    ): View {
        val binding = NewsMediaSimpleAdBinding.inflate(LayoutInflater.from(context), root, false)
        adBinding = binding
        return binding.root
    }

    override fun getAdContainer(): ViewGroup? = adBinding?.adContainer

    override fun getAdTitleView(): TextView? = adBinding?.title

    override fun getAdIconView(): ImageView? = adBinding?.icon

    override fun getAdDescriptionView(): TextView? = adBinding?.description

}

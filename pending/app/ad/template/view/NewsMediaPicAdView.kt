package app.ad.template.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ui.model.ItemDescriptor
import app.binding.listener.BaseCardRenderer
import app.ui.item.binding.NewsMediaPicAdBinding

class NewsMediaPicAdView : BaseCardRenderer() {
    var adBinding: NewsMediaPicAdBinding? = null

    override fun getRootView(): View? {
        return adBinding?.adRoot
    }

    override fun createView(
        context: Context, root: ViewGroup, dataM: ItemDescriptor
    ): View {
        val binding = NewsMediaPicAdBinding.inflate(LayoutInflater.from(context), root, false)
        adBinding = binding
        return binding.root
    }

    override fun getAdContainer(): ViewGroup? = adBinding?.adContainer

    override fun getAdTitleView(): TextView? = adBinding?.title

    override fun getAdIconView(): ImageView? = adBinding?.icon

    override fun getAdDescriptionView(): TextView? = adBinding?.description

}

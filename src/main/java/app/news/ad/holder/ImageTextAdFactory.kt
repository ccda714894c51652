/*
 * Image-and-text ad adapter. It inflates news_ad_tmpl_image_text and wraps the view in a holder
 * that exposes all four ad views. Its views list can therefore hold container, subtitle, title and
 * image.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model.AdConsumer
import ui.model.TypedValue2
import net.jalvovia.attribute.ResourceRef
import app.ui.item.news.R
import app.ui.item.binding.NewsImageTextAdBinding

/**
 *
 * 图文广告
 *
 */
class ImageTextAdFactory(val source: AdConsumer<TypedValue2<ResourceRef>>) : BaseAdAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the RecyclerView attaches the view itself; the container only
        // supplies layout params during inflation.
        val view = inflater.inflate(R.layout.news_ad_tmpl_image_text, container, false)
        return ImageTextViewHolder(view)
    }

    /**
     * Inner, so each holder keeps a reference to the factory instance that created it.
     */
    inner class ImageTextViewHolder(view: View) : BaseAdViewHolder<NewsImageTextAdBinding>(view) {
        override fun getTitleView() = binding.adTitle
        override fun getContainerView() = binding.adContainer
        override fun getSubtitleView() = binding.adSubtitle
        override fun getImageView() = binding.adImage
    }
}

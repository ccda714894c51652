/*
 * Video ad adapter that inflates news_ad_tmpl_media_video. Its holder does not override the title
 * getter, so the views list holds at most container, subtitle and image, in that order.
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
import app.ui.item.news.binding.NewsMediaVideoAdBinding

/**
 *
 * 视频广告
 *
 */
class MediaVideoAdFactory(val source: AdConsumer<TypedValue2<ResourceRef>>) : BaseAdAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_ad_tmpl_media_video, container, false)
        return MediaVideoViewHolder(view)
    }

    /**
     * The title getter stays at the base default of null, so the inherited views list skips it.
     */
    inner class MediaVideoViewHolder(view: View) : BaseAdViewHolder<NewsMediaVideoAdBinding>(view) {
        override fun getContainerView() = binding.adContainer
        override fun getSubtitleView() = binding.adSubtitle
        override fun getImageView() = binding.adImage
    }
}

/*
 * Recycler adapter for native ad rows: each view holder wraps its FrameLayout in a host, and
 * binding either starts a banner load into that host or shows an ad already stored on the item
 * again. The ad is stored on the NativeAdItem rather than the holder, so it follows the item
 * across recycled views. Load results reach onAdReady through AdBindConsumer.
 */
package app.ui.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.binder.BaseAdapter
import app.media.model.AdConsumer
import app.ads.loader.BannerLoader
import ui.host.impl.HostFactory
import ui.host.impl.ViewGroupHost
import net.jalvovia.attribute.Kind as NativeAd
import app.ui.nativead.R
import app.ui.nativead.model.NativeAdItem
import ObserverRegistry.download.DownloadState
import lib.view.creator.DefaultViewCreator

class NativeAdAdapter(
    val adLoader: DownloadState,
    val onAdReady: AdConsumer<NativeAd>
) : BaseAdapter()
{
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any)
    {
        val vh = holder as NativeAdViewHolder
        val adItem = item as NativeAdItem

        // A load starts only while the item has no stored ad; the returned listener is stored
        // below, so later binds take the else branch.
        if (adItem.loadedAd == null)
        {

            val adLoader = BannerLoader.getInstance().loadBanner(
                adItem.adUnitId,
                vh.adViewBinder,
                this.adLoader,
                adItem.adStyle ?: DefaultViewCreator(),
                consumer = AdBindConsumer<Any>(this)
            )

            adItem.loadedAd = adLoader
        }
        else
        {
            // Attaches the stored ad to this holder's host, which may differ from the host it was
            // first loaded into.
            adItem.loadedAd?.onShow(
                vh.adViewBinder, adItem.adStyle ?: DefaultViewCreator()
            )
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder
    {
        val view = inflater.inflate(R.layout.ad_item_native_ad, group, false)
        return NativeAdViewHolder(view)
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        val adContainer: FrameLayout = itemView.findViewById(R.id.item_ad_layout)

        /**
         * Each holder gets its own host over its own container.
         */
        val adViewBinder: ViewGroupHost = HostFactory.of(adContainer)
    }
}

/*
 * Binds ImageInfo items to two row layouts. Type 1 rows load the item's text as an image into an
 * ImageView, and every other row shows a banner. The banner loader is stored on the item itself,
 * so the first bind creates it and later binds reuse it.
 */
package app.studio.photo.gallery.adapter

import ObserverRegistry.live.DownloadState
import ObserverRegistry.text.codec.TextLookup.StringDecoder
import ObserverRegistry.util.callback.LoadCallback
import android.view.ViewGroup
import android.widget.ImageView
import app.ads.loader.BannerLoader
import ui.host.impl.HostFactory
import app.imageoptions.core.request.option.factory.RequestSettings
import app.imaging.core.engine.api.request.LoadStrategy
import app.listkit.base.adapter.multi.MultiTypeAdapter
import com.bumptech.glide.Glide as AdLogger
import app.studio.photo.gallery.R
import app.gallery.model.ImageInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 照片项多类型适配器：类型 1 为照片项，其余为广告项
 */
class ClickHandler(dataList: MutableList<ImageInfo>, private val listener: DownloadState) :
    MultiTypeAdapter<ImageInfo, BaseViewHolder>(dataList) {

    init {
        // 注册两种 item 布局，依赖 ImageInfo 的 itemType 区分
        addItemType(1, R.layout.change_bg_item_photo)
        // Only type 2 is registered besides 1, but the else branch in convert treats any view type
        // other than 1 as a banner row.
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: ImageInfo) {
        when (holder.itemViewType) {
            // 绑定照片项图片
            1 -> {
                val view = holder.getView<ImageView>(R.id.item_gallery_image)
                // Glide loads the string in item.text into this row's image view, using request
                // settings built from LoadStrategy.PRIMARY.
                AdLogger.with(view)
                    .load(item.text)
                    .apply(
                        RequestSettings.of(LoadStrategy.PRIMARY)
                    )
                    .into(view)
            }

            // 绑定广告项：每项缓存自己的加载器实例，已有则直接展示
            else -> {
                val adContainer = holder.getView<ViewGroup>(R.id.container_layout)
                // The host is built from the current holder's container on every bind, so a
                // recycled row shows the banner in its own view.
                val host = HostFactory.of(adContainer)
                val adLoader = item.loader
                // On the first bind the loader returned by loadBanner is kept on the item. Binding
                // the item again then shows it without another load.
                if (adLoader == null) {
                    item.loader = BannerLoader.AdConfig.getInstance().loadBanner(
                        StringDecoder.decode(byteArrayOf(), 247),
                        host,
                        listener,
                        LoadCallback()
                    ) { }
                } else {
                    adLoader.onShow(host, LoadCallback())
                }
            }
        }
    }
}

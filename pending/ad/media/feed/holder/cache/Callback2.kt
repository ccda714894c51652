/*
 * Turns one loaded ad, described by an AdParam and an Attribute, into a feed ItemDescriptor and
 * tracks its show and release. createItem gets the ad's FeedAdContainer from AdManager, then
 * builds or wraps a content view, sizes it and caches the item in a SoftReference. isReadyToShow
 * reports the first show once and drops this builder from AdCache's holder list. release clears
 * the cached references and recycles the param according to whether that show happened.
 */
package ad.media.feed.holder.cache

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.cache.AppContext
import ad.media.core.common.data.LogHub
import ui.model.ItemDescriptor
import ad.media.core.common.data.item.config.ADSourceEnum
import net.jalvovia.attribute.Attribute
import app.log.logger.LogHelper
import app.sdk.action.state.AdEventCallback
import ad.cache.ready.AdCache
import app.ads.view.AdViewBuilder
import app.config.helper.ConfigHelper
import app.cache.view.UrlImageView
import ad.manager.AdManager
import ad.sdk.core.manager.AdParam
import ad.sdk.core.manager.FeedViewCache
import ad.security.strings.cipher.core.StringCipher
import ad.log.AdLogger
import feed.sdk.FeedAdContainer
import app.text.TextDecoder
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class Callback2(private val attribute: Attribute, private val adParam: AdParam) : AdViewBuilder() {

    var cachedView: SoftReference<ItemDescriptor>? = null

    private val logTag = TextDecoder.decode(byteArrayOf(), 234) + attribute.name + ']'

    private val adId = adParam.id

    private val adEcpm = adParam.ecpm

    /**
     * Set by the first isReadyToShow; release reads it to choose between recycleShown and
     * recycleUnused.
     */
    private val shown = AtomicBoolean(false)

    override fun getType() = attribute.type

    override fun isReadyToShow(): Boolean {
        // compareAndSet lets only one caller, on any thread, mark and report the show; every later
        // call skips straight to returning true.
        if (shown.compareAndSet(false, true)) {
            LogHelper.info(LogHub.FEED, logTag, TextDecoder.decode(byteArrayOf(), 11))
            adParam.markShow()
            adParam.reportShow()
            // Holders are looked up by attribute.value, and a missing or empty list is left alone.
            val holders = AdCache.instance.holders[attribute.value]
            if (!holders.isNullOrEmpty()) {
                holders.remove(this)
            }
        }
        return true
    }

    override fun createItem(context: Context, name: String, lifecycle: LifecycleOwner?, eventCallback: AdEventCallback?): ItemDescriptor {
        // A live soft-cached item is returned as is, so a later call's name, lifecycle and
        // eventCallback are not applied to it.
        cachedView?.get()?.let { return it }
        FeedViewCache.getInstance()
        // createItem throws when AdManager has no container for this param.
        val feedAdContainer: FeedAdContainer = AdManager.getManager().getFeedAdContainer(adParam)
            ?: throw Exception(StringCipher.decode(byteArrayOf(), 6))
        adParam.params["positionName"] = name
        val itemId = adParam.id
        val title = feedAdContainer.getTitle() ?: ""
        val brief = feedAdContainer.getBrief() ?: ""
        val content = feedAdContainer.getContent() ?: StringCipher.decode(byteArrayOf(), 40)
        val randomImage = feedAdContainer.mImageList?.randomOrNull()
        // The image falls back from a random list entry to the icon URL and then to an empty
        // string, and the icon falls back to that image. Example: with no image list and icon u,
        // both are u; with images but no icon, both are the picked image.
        val imageUrl = randomImage ?: feedAdContainer.mIconUrl ?: ""
        val iconUrl = feedAdContainer.mIconUrl ?: imageUrl
        val logoBitmap = feedAdContainer.mLogoBitmap
        var contentView: View
        // A renderType that matches none of the three decoded strings gives type 4.
        val type: Int  = when (feedAdContainer.renderType) {
            TextDecoder.decode(byteArrayOf(), 125) -> 1
            TextDecoder.decode(byteArrayOf(), 144) -> 2
            TextDecoder.decode(byteArrayOf(), 126) -> 3
            else -> 4
        }
        // A view supplied by the container is used as is. Only when there is none does type 3
        // build a video player on imageUrl, and every other type an image view.
        contentView = feedAdContainer.getAdView() ?: run {
            LogHelper.info(LogHub.FEED, logTag, TextDecoder.decode(byteArrayOf(), 81))
            if (type != 3) {
                var urlImageView = UrlImageView(context)
                urlImageView.scaleType = ImageView.ScaleType.FIT_XY
                urlImageView.setImageUrl(imageUrl)
                urlImageView
            } else {
                var videoView = VideoView(context)
                val metadata = MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Video").build()
                val mediaUri = UriMediaItem.Builder(Uri.parse(imageUrl))
                        .setMetadata(metadata)
                        .build()
                var player = MediaPlayer(context)
                videoView.setPlayer(player)
                player.setMediaItem(mediaUri)
                // play runs once prepare completes, on a new single-thread executor rather than
                // the calling thread.
                player.prepare().addListener(Runnable { player.play() }, Executors.newSingleThreadExecutor())
                // The player is closed on ON_DESTROY, and with a null lifecycle no observer is
                // added.
                lifecycle?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        player.close()
                    }
                })
                videoView
            }
        }
        val redirectionSource = ConfigHelper.getAdSource(adParam.adSourceName)
        val positionName = adParam.extras?.get(StringCipher.decode(byteArrayOf(), 158)) ?: ""
        val splashSource = ConfigHelper.getAdSource(positionName)

        LogHelper.info(LogHub.FEED, logTag, StringCipher.decode(byteArrayOf(), 197) + positionName + StringCipher.decode(byteArrayOf(), 115) + splashSource
            + StringCipher.decode(byteArrayOf(), 205) + redirectionSource)
        // When either source resolves to UNKNOWN, the content view is wrapped in a RelativeLayout
        // built on the application context.
        if (splashSource == ADSourceEnum.UNKNOWN || redirectionSource == ADSourceEnum.UNKNOWN) {
            val realView = RelativeLayout(AppContext.instance.context)
            var parent = contentView.parent
            if (parent is ViewGroup) {//为了防止出现父容器已经存在的情况
                // This removes every child of the old parent, not only contentView.
                parent.removeAllViews()
            }
            realView.addView(contentView)
            contentView = realView
        }

        val rawWidth = adParam.params[StringCipher.decode(byteArrayOf(), 246)]?.let { AdLogger.parseFloatOrNull(it) } ?: 0f
        val rawHeight = adParam.params[TextDecoder.decode(byteArrayOf(), 107)]?.let { AdLogger.parseFloatOrNull(it) } ?: 0f
        val feedItem = ItemDescriptor(itemId, title, brief, contentView, type, feedAdContainer.mImageList, content, iconUrl, logoBitmap).apply {
            // Converts dp to pixels, rounding half up, with a missing or unparsable size counted
            // as 0. Example: density 2.75 and width 100 give 275 + 0.5, truncated to 275.
            rowIndex = (Resources.getSystem().displayMetrics.density * rawWidth + 0.5f).toInt()
            columnIndex = (Resources.getSystem().displayMetrics.density * rawHeight + 0.5f).toInt()
        }
        LogHelper.info(LogHub.FEED, logTag, StringCipher.decode(byteArrayOf(), 205) + type + StringCipher.decode(byteArrayOf(), 100) + rawWidth
            + StringCipher.decode(byteArrayOf(), 123) + rawHeight)
        // take the size from the view's layout params, or from those of its children
        if (type == 4) {
            var viewLayoutParams = contentView.layoutParams
            // If neither the view nor any child has a positive width and height, the last child's
            // params remain and are still copied below, even when they are zero or negative.
            if (!(viewLayoutParams != null && viewLayoutParams.width > 0 && viewLayoutParams.height > 0) && contentView is ViewGroup) {
                for (i in 0 until contentView.childCount) {
                    viewLayoutParams = contentView.getChildAt(i).layoutParams
                    if (viewLayoutParams != null && viewLayoutParams.width > 0 && viewLayoutParams.height > 0) {
                        break
                    }
                }
            }

            if (viewLayoutParams != null) {
                LogHelper.info(LogHub.FEED, logTag, TextDecoder.decode(byteArrayOf(), 194) + viewLayoutParams.width
                    + StringCipher.decode(byteArrayOf(), 216) + viewLayoutParams.height)
                feedItem.rowIndex = viewLayoutParams.width
                feedItem.columnIndex = viewLayoutParams.height
            }
        }
        val frameLayout = BaseScanStatusView(feedAdContainer)
        feedItem.childrenByGroup = frameLayout
        //hold the clickListener
        feedItem.clickListener = TabHolder(eventCallback)
        // The item is cached only after a complete build, so an exception above leaves nothing
        // cached.
        cachedView = SoftReference(feedItem)
        return feedItem
    }

    override fun release() {
        // The bound item and the FeedViewCache entry for this id are cleared on every release.
        boundItem = null
        val feedViewCache = FeedViewCache.getInstance()
        feedViewCache.views[adParam.id] = null
        // The cached item is dropped and the param recycled only for supported attributes;
        // otherwise a later createItem can still return the same item.
        if (ConfigHelper.isSupported(attribute)) {
            cachedView = null
            LogHelper.info(LogHub.FEED, logTag, StringCipher.decode(byteArrayOf(), 47) + shown.get())
            if (shown.get()) {
                adParam.recycleShown()
            } else {
                adParam.recycleUnused(0)
            }
        }
    }
}

/*
 * Builds an ad view inside a ScaledFrameLayout. inflate takes the context from the container and
 * asks the subclass for an item descriptor through createItem. It then picks a view creator by the
 * item's count and wraps the created view in the frame, copying over the item's grid position and
 * count. The frame calls isReadyToShow either at once, if it is already laid out, or after its
 * next layout change. Subclasses supply createItem, isReadyToShow and type.
 */
package app.ads.view

import android.content.Context
import android.view.View
import app.ads.media.cache.core.AdContainer
import app.sdk.action.state.AdEventCallback
import app.cache.view.ScaledFrameLayout
import ui.model.ItemDescriptor
import app.binding.listener.ViewCreator
import app.util.text.codec.core.StringDecoder
import common.state.DownloadState
import common.ui.creator.DefaultViewCreator
import common.ui.creator.FallbackViewCreator
import java.lang.ref.SoftReference

abstract class AdViewBuilder {

    @JvmField
    var cachedView: SoftReference<View>? = null

    @Throws(Exception::class)
    fun inflate(
        cacheKey: String,
        source: AdContainer,
        defaultViewCreator: ViewCreator?,
        fallbackViewCreator: ViewCreator?,
        filter: AdEventCallback
    ): View {
        // Without a context no view can be built, so inflate throws here instead of continuing.
        val context = source.context ?: throw Exception(StringDecoder.decode(byteArrayOf(), 214))
        // The container's fragmentActivity is passed in as the DownloadState argument of
        // createItem.
        val item = createItem(context, cacheKey, source.fragmentActivity, filter)
        // Items with count 4 use the fallback creator, all others the default one.
        val viewCreator: ViewCreator = if (item.count == 4) {
            // A caller-supplied creator takes precedence, and a new instance is made only when
            // that argument is null, so a creator is always available.
            fallbackViewCreator ?: FallbackViewCreator()
        } else {
            defaultViewCreator ?: DefaultViewCreator()
        }
        val rootView2 = ScaledFrameLayout(context).apply {
            // A frame that was just constructed is normally not laid out yet, so the listener
            // branch is the usual path; the Boolean from isReadyToShow is discarded in both
            // branches.
            if (isLaidOut && !isLayoutRequested) {
                isReadyToShow()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener before the check makes it run for one layout pass
                        // only, not on every later resize.
                        v.removeOnLayoutChangeListener(this)
                        isReadyToShow()
                    }
                })
            }
        }
        val innerView = viewCreator.createView(context, rootView2, item)
        // Padding moves from the inner view to the frame, so the content keeps its insets without
        // doubling them; inner padding of 8 on each side becomes frame padding of 8 and inner
        // padding of 0.
        rootView2.let { frame ->
            frame.setPadding(
                innerView.paddingStart,
                innerView.paddingTop,
                innerView.paddingEnd,
                innerView.paddingBottom
            )
            innerView.setPadding(0, 0, 0, 0)
            frame.rowIndex = item.rowIndex
            frame.columnIndex = item.columnIndex
            frame.count = item.count
            // The scale is reset to 1 on every build, whatever the item holds.
            frame.scale = 1f
            frame.addView(innerView)
        }
        return rootView2
    }

    abstract fun createItem(
        context: Context,
        key: String,
        state: DownloadState,
        clickHandler: AdEventCallback
    ): ItemDescriptor

    abstract fun isReadyToShow(): Boolean

    abstract val type: String

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 156)
        }
    }
}

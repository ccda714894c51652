/*
 * Builds a rounded-background FrameLayout positioned over a WebView from the given top and left
 * coordinates, then asks BannerLoader to fill it with a banner ad. run() reads the real display
 * metrics and a bottom inset height from resources, which a reflected lookup can switch on or off,
 * and scales top and left into real screen pixels. It then derives a width from the space below
 * the banner's top edge and replaces the WebView's children with the container. When the callback
 * has an activity, the container is stored on the callback and a BannerResultCallback reports the
 * load outcome. Because it changes views, it has to run on the UI thread.
 */
package app.ads.banner

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.loader.BannerLoader
import app.ads.loader.ModuleRegistry
import app.text.TextDecoder
import app.ui.widget.ClickHandler
import app.web.bridge.WebBridge.WebDrawCallback
import app.util.text.codec.core.StringDecoder
import screen.util.PixelDP

/**
 * Banner layout creation runnable
 */
class BannerLayoutTask(
    val callback: WebDrawCallback,
    val context: Context,
    val webView: WebView,
    val top: Int,
    val left: Int
) : Runnable {

    override fun run() {
        // Create container layout
        val container = FrameLayout(context)

        // Get screen metrics
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getRealMetrics(metrics)

        // Read the boolean resource flag
        val res = context.applicationContext.resources
        // insetHeight stays 0 unless the flag ends up true and the dimension resource exists, so
        // the later arithmetic then ignores the inset.
        var insetEnabled = false
        var insetHeight = 0

        // getIdentifier returns 0 when no such resource exists, hence the > 0 guard before reading
        // it.
        val resourceId = res.getIdentifier(
            TextDecoder.decode(byteArrayOf(), 188),
            StringDecoder.decode(byteArrayOf(), 218),
            TextDecoder.decode(byteArrayOf(), 167)
        )
        if (resourceId > 0) insetEnabled = res.getBoolean(resourceId)

        // Override the flag from a value read by reflection
        try {
            // When the reflected String result equals one of two decoded values, it overrides the
            // resource flag; any other value leaves the flag unchanged, and any exception is
            // swallowed.
            val reflectedClass = Class.forName(StringDecoder.decode(byteArrayOf(), 109))
            val lookupMethod = reflectedClass.getMethod(
                TextDecoder.decode(byteArrayOf(107, 80, 87, 66, 10), 247),
                String::class.java
            )
            // Passing the Class as the receiver only works for a static method, whose receiver
            // argument invoke ignores.
            val result = lookupMethod.invoke(
                reflectedClass,
                TextDecoder.decode(
                    byteArrayOf(
                        67, 87, 119, 66, 100, 70, 111, 121, 82, 87, 115, 71, 90,
                        119, 53, 103, 67, 50, 52, 88, 90, 65, 61, 61, 10
                    ),
                    120
                )
            )

            val value = result as String
            if (StringDecoder.decode(byteArrayOf(), 33) == value) {
                insetEnabled = false
            } else if (StringDecoder.decode(byteArrayOf(), 64) == value) {
                insetEnabled = true
            }
        } catch (ignored: Exception) {
        }

        // Read the inset height when enabled
        if (insetEnabled) {
            val resId = res.getIdentifier(
                TextDecoder.decode(byteArrayOf(), 55),
                StringDecoder.decode(byteArrayOf(), 213),
                StringDecoder.decode(byteArrayOf(), 110)
            )
            if (resId > 0) insetHeight = res.getDimensionPixelSize(resId)
        }

        // Screen dimensions
        val screenWidth = metrics.widthPixels
        // The real metrics include system decorations, while resources.displayMetrics may not; the
        // ratio between them scales top and left into real pixels.
        val screenHeight = metrics.heightPixels
        val displayMetrics = context.resources.displayMetrics
        val actualWidth = displayMetrics.widthPixels
        val actualHeight = displayMetrics.heightPixels

        // Calculate positions
        val availableHeight = screenHeight - webView.height -
                webView.context.PixelDP(24) - insetHeight
        val headerHeight = webView.context.PixelDP(24)

        // Expanding availableHeight, the first factor reduces to webView.height, so yPosition =
        // webView.height × (top − 40dp) / actualHeight; e.g. 1800 × (600 − 120) / 2400 = 360 px.
        val yPosition = (screenHeight - availableHeight - headerHeight - insetHeight) *
                ((top - webView.context.PixelDP(40)).toFloat() / actualHeight)
        val xPosition = left.toFloat() / actualWidth * screenWidth

        // Banner dimensions
        val padding = webView.context.PixelDP(10)
        val extraMargin = webView.context.PixelDP(36)
        val doublePadding = padding * 2

        // The inner term reduces to webView.height − yPosition − 2·padding, scaled by 4/2.3, less
        // the margins; e.g. at 3x density (1800 − 360 − 60) × 4 / 2.3 ≈ 2400, minus 108 and 60
        // gives 2232.
        var bannerWidth = (
                (screenHeight - (availableHeight + yPosition + headerHeight) -
                        insetHeight - doublePadding) * 4 / 2.3 -
                        extraMargin -
                        doublePadding
                ).toInt()

        val layoutParams = ViewGroup.MarginLayoutParams(-1, -2)

        // An oversized width falls back to the screen width less xPosition on each side; e.g. 1080
        // − 2 × 40 = 1000.
        if (bannerWidth > screenWidth) {
            bannerWidth = (screenWidth - xPosition.toInt() * 2)
        }

        // A non-positive width keeps the MATCH_PARENT (-1) width, with WRAP_CONTENT (-2) height.
        if (bannerWidth > 0) {
            layoutParams.width = bannerWidth
        }

        container.layoutParams = layoutParams

        // Centres horizontally; e.g. (1080 − 1000) / 2 = 40 px.
        val x = (screenWidth - bannerWidth) / 2
        val xWithPadding = x.toFloat()

        container.translationX = 1f * xWithPadding
        container.translationY = 1f * (yPosition + padding)

        val background = ClickHandler(null, -1)
        if (background.cornerRadius != 8f) {
            background.cornerRadius = 8f
            background.invalidateSelf()
        }

        container.setBackgroundDrawable(background)

        // Clearing first keeps only this container on the WebView.
        webView.removeAllViews()
        webView.addView(container)

        // Load banner ad
        if (callback.activity != null) {
            val adUnitId = callback.adKey
            callback.webContainer = container

            val adUnit = ModuleRegistry.getInstance().findAttribute(adUnitId)
            // An unregistered unit falls back to an empty type.
            val adType = adUnit?.type ?: ""

            val bannerLoader = BannerLoader.getInstance()
            bannerLoader.loadBannerInto(
                adUnitId,
                container,
                callback.activity,
                BannerResultCallback<Any?>(adType, adUnitId, callback, container)
            )
        }
    }
}

/*
 * Shows an image fetched by URL and defers the request until layout, so the view's size can be
 * passed to ImageLoader. setImageUrl stores the URL, clears loadRequested and requests a layout.
 * The next onLayout then claims the flag and calls loadInternal once. The target is the view's
 * larger side as a square, or a density-scaled fallback when both sides are zero.
 */
package app.cache.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class UrlImageView : AppCompatImageView {
    @JvmField
    var url: String = ""
    /**
     * Claimed by compareAndSet in onLayout, so repeated layout passes start at most one load per
     * URL until setImageUrl clears it.
     */
    @JvmField
    var loadRequested = AtomicBoolean(false)

    companion object {
        init {
            app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(
                byteArrayOf(),
                57
            )
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = right - left
        val height = bottom - top

        // Load image if we have a URL and haven't requested it yet
        if (url.isNotEmpty() && loadRequested.compareAndSet(false, true)) {
            // If layout dimensions are ready, use them; otherwise use fallback
            if (width > 0 || height > 0) {
                // One positive side is enough: a 300 by 0 layout requests a 300 by 300 image, and
                // 300 by 200 also gives 300 square.
                val size = max(width, height)
                ImageLoader.acquire().loadInternal(this, url, 0, size, size)
            } else {
                // Fallback to a reasonable size if layout isn't complete yet
                val fallbackWidth = (360 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val fallbackHeight = (640 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                // Rounded pixel sizes from the system density; at density 2.0 this is 720 by 1280.
                ImageLoader.acquire().loadInternal(this, url, 0, fallbackWidth, fallbackHeight)
            }
        }
    }


    fun setImageUrl(url: String) {
        if (url != this.url) {
            this.url = url
            loadRequested.set(false)  // Reset so we can reload
            // Without this layout request, a new URL would wait for some unrelated layout pass
            // before loading.
            requestLayout()
        }
    }
}

/*
 * Scales a TextView's text size by a zoom factor. The constructor fixes a base size, and
 * observeScale subscribes scaleObserver to the ZoomSettings zoom factor so each new value sets the
 * size in pixels.
 */
package app.text

import ObserverRegistry.lifecycle.ChangeObserver
import ObserverRegistry.download.DownloadState
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import app.util.text.codec.core.StringDecoder
import app.zoom.settings.ZoomSettings

class AutoScaleText(
    @JvmField val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    @JvmField
    var scale: Float = 1.0f

    /**
     * Each scale change multiplies this base, never the current size, so repeated updates do not
     * compound; a base of 20px with a factor of 1.5 gives 30px.
     */
    @JvmField
    var baseTextSize: Float

    @JvmField
    var unit: Int = TypedValue.COMPLEX_UNIT_PX

    @JvmField
    val scaleObserver = ChangeObserver<Float> { value ->
        scale = value
        textView.setTextSize(unit, baseTextSize * scale)
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)
        baseTextSize = ta.getDimension(R.styleable.TextScale_android_textSize, 0f)
        unit = TypedValue.COMPLEX_UNIT_PX
        ta.recycle()
        // A size under one pixel, including the 0f default when the attribute is missing, falls
        // back to the view's current textSize.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }
    }

    fun observeScale() {
        val context = textView.context
        // Checks the context itself, then one ContextWrapper level down.
        val activity = (context as? FragmentActivity
            ?: (context as? ContextWrapper)?.baseContext as? FragmentActivity) as DownloadState?
        if (activity != null) {
            ZoomSettings.getInstance().zoomFactor.observe(activity, scaleObserver)
        } else {
            ZoomSettings.getInstance().zoomFactor.observeForever(scaleObserver)
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 204)
        }
    }
}

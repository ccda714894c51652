/*
 * Gives CleanupHeader the home header's look. Each override returns a fixed drawable, color or
 * text resource for one header state, or null where that state gets no custom resource. Only
 * textColor does more than return a value.
 */
package app.ui.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.lifecycle.Controllable
import app.cleanup.header.CleanupHeader
import app.context.AppGlobals

class ScanStatusStyle(context: Context, callbacks: Controllable) : CleanupHeader(context, callbacks) {
    override fun getEmptyIconRes(): Int = R.drawable.ic_smiling

    override val completedBackgroundRes: Int? get() = R.drawable.shape_scan_end

    override fun getLabelText(): String = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 160)

    /**
     * Besides returning the color id, this getter sets the count text view to that color, so every
     * read of textColor recolors the view.
     */
    override val textColor: Int get() {
        getCountText().let { it.setTextColor(ContextCompat.getColor(it.context, R.color.color_212c68)) }
        return R.color.color_212c68
    }

    fun getHeaderTint(): Int? = null

    fun getBackIconResId(): Int? = null

    override val runningIconRes: Int? get() = null

    override val retryBackgroundRes: Int? get() = null

    override val roundBackgroundRes: Int? get() = R.color.color_trans
    override val idleIconRes: Int? get() {
       return R.drawable.ic_home_clear
    }

    /**
     * Red counterpart of the drawable returned by idleIconRes.
     */
    fun getClearIconRed(): Int? {
        return R.drawable.ic_home_clear_red
    }

    override fun getActionDrawable(): Drawable? {
        // Loads the same shape_scan_end drawable named by completedBackgroundRes, with a null
        // theme.
        return AppGlobals.getResources2().getDrawable(R.drawable.shape_scan_end, null)
    }

    override val pausedBackgroundRes: Int? get() = R.drawable.shape_scan_ing

    override fun getSubtitleColor(): Int  = R.color.color_333333

    override fun shouldAnimate(): Boolean = true
}

package app.ui.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.lifecycle.Controllable
import app.cleanup.header.CleanupHeader
import app.context.AppGlobals

class ScanStatusStyle(context: Context, callbacks: Controllable) : CleanupHeader(context, callbacks) {
    override fun getPhoneIcon(): Int = R.drawable.ic_smiling

    override fun getEndIcon(): Int? = R.drawable.shape_scan_end

    override fun getBadgeTint(): String = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 160)

    override fun getTextColor(): Int {
        summaryView?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.color_212c68)) }
        return R.color.color_212c68
    }

    override fun getHeaderTint(): Int? = null

    override fun getBackIconResId(): Int? = null

    override fun getStatusIconResId(): Int? = null

    override fun getStatusBackgroundResId(): Int? = null

    override fun getTransColor(): Int? = R.color.color_trans
    override fun getClearIcon(): Int? {
       return R.drawable.ic_home_clear
    }

    override fun getClearIconRed(): Int? {
        return R.drawable.ic_home_clear_red
    }

    override fun getActionBackground(): Drawable? {
        return AppGlobals.resources.getDrawable(R.drawable.shape_scan_end, null)
    }

    override fun getScanningIcon(): Int? = R.drawable.shape_scan_ing

    override fun getSubtitleColor(): Int  = R.color.color_333333

    override fun isLightMode(): Boolean = true
}

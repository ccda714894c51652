/*
 * Drives the header of a scan screen: it inflates the header layout, routes taps on its icon,
 * action and status texts to the Controllable callback, and restyles the same views for the
 * scanning, result and completed phases. getContentView, reached through createView, must run
 * first, because it assigns the binding that every other method reads. setCleanVisible asks the
 * AnimationOverlay to show a floating view anchored to the status text once that text is laid out,
 * and setScanning removes it. The floating view is kept in headerView so it can be removed before
 * it is replaced or released.
 */
package app.scan.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.cleanup.common.res.ResourceProvider
import app.cleanup.binding.CleanupIcons
import app.cleanup.scan.ScanColors
import app.cleanup.scan.ScanStatusIds
import app.cleanup.scan.binding.ScanStatusBinding
import app.lifecycle.Controllable
import app.ui.animation.AnimationOverlay
import app.base.core.common.di.holder.AppComponentHolder
import app.framework.ui.host.support.ktx.HostActivity
import app.protect.helper.view.core.Dp2pxUtils
import app.util.text.codec.core.StringDecoder
import oO000.oO0O00o.oO0O00o.o00o0O.oo0o0oO
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import oOOOooo0.oO0O00o.oO0O00o.oO0O00o.o0O0Oooo

class ScanStatusView(context: Context, callback: Controllable) : BaseScanStatusView(context, callback) {

    /**
     * Factory handed to HostActivity.lazyValue; each invoke builds a new AnimationOverlay.
     */
    private object ScanStatusViewModelFactory : Function0<AnimationOverlay> {
        override fun invoke(): AnimationOverlay {
            return AnimationOverlay()
        }
    }

    private val viewModel: AnimationOverlay by HostActivity.lazyValue(ScanStatusViewModelFactory)

    /**
     * Floating view last returned by showAnimation; null after releaseHeaderView and before the
     * first show.
     */
    private var headerView: View? = null

    /**
     * Assigned only in getContentView, so calling any phase setter before the view is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScanStatusBinding

    override fun getContentView(): View {
        // Inflated with no parent and attachToRoot false; the root is attached separately on the
        // next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), CleanupIcons.vest_clean_header, null, false)
        attachRoot(binding.root)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full width and is
        // only as tall as its content.
        rootLayout.layoutParams = RelativeLayout.LayoutParams(-1, -2)
        binding.iconView.setOnClickListener { callback.onBackClick() }
        binding.actionText.setOnClickListener { callback.onActionClick() }
        binding.statusText.setOnClickListener {
            // Status text taps depend on state: 2 stops the scan, 1 or 3 go back, and any other
            // value such as 0 triggers the action callback.
            if (state == 2) {
                callback.stop()
            } else if (state != 1 && state != 3) {
                callback.onActionClick()
            } else {
                callback.onBackClick()
            }
        }
        return rootLayout
    }

    override fun setScanning(isSkip: Boolean) {
        binding.iconView.setImageDrawable(BaseScanStatusView.activeIcon())
        binding.progressView.visibility = View.GONE
        binding.dotView.visibility = View.GONE
        // Assigning flags replaces every paint flag, including anti-aliasing, which is why
        // anti-aliasing is switched back on right after.
        binding.statusText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.statusText.paint.isAntiAlias = true
        binding.scanButton.background = null
        binding.statusText.o0O0Oooo(oo0o0oO.oOoo0(ResourceProvider.resources(), ScanColors.primaryTextColor, null))
        // Only the text pair differs between the skip and normal scanning cases; the styling above
        // is shared.
        if (isSkip) {
            binding.actionText.text = oO0O00o.oO0oOO00(byteArrayOf(), 66)
            binding.statusText.text = oO0O00o.oO0oOO00(byteArrayOf(), 11)
        } else {
            binding.actionText.text = oO0O00o.oO0oOO00(byteArrayOf(), 222)
            binding.statusText.text = StringDecoder.decode(byteArrayOf(), 203)
        }
        // Any floating header from an earlier result phase is removed while scanning.
        releaseHeaderView()
    }

    override fun setCleanVisible(isCleanVisible: Boolean) {
        binding.iconView.setImageDrawable(BaseScanStatusView.activeIcon())
        binding.actionText.text = oO0O00o.oO0oOO00(byteArrayOf(), 132)
        binding.statusText.text = StringDecoder.decode(byteArrayOf(), 23)
        binding.progressView.visibility = View.VISIBLE
        binding.sizeText.visibility = View.VISIBLE
        Dp2pxUtils.setViewVisibility(byteArrayOf(), 137, binding.arrowIcon, View.GONE)
        binding.scanButton.background = ResourceProvider.resources().getDrawable(ScanStatusIds.shape_scan_button, null)
        binding.dotView.visibility = View.VISIBLE
        // The flag picks the warning palette with a red dot, or the primary text colour with a
        // blue dot.
        if (isCleanVisible) {
            binding.statusText.o0O0Oooo(oo0o0oO.oOoo0(ResourceProvider.resources(), ScanColors.scan_warn, null))
            binding.dotView.background = ResourceProvider.resources().getDrawable(ScanStatusIds.shape_scan_dot_red, null)
            binding.sizeText.o0O0Oooo(oo0o0oO.oOoo0(ResourceProvider.resources(), ScanColors.scan_warn, null))
        } else {
            binding.statusText.o0O0Oooo(oo0o0oO.oOoo0(ResourceProvider.resources(), ScanColors.primaryTextColor, null))
            binding.sizeText.o0O0Oooo(oo0o0oO.oOoo0(ResourceProvider.resources(), ScanColors.primaryTextColor, null))
            binding.dotView.background = ResourceProvider.resources().getDrawable(ScanStatusIds.shape_scan_dot_blue, null)
        }
        // Runs last so the floating view is positioned against the status text after its new text
        // and colour are set.
        updateLayoutOffset()
    }

    override fun getCountText(): TextView? {
        // This layout has no count label, so callers must handle null.
        return null
    }

    override fun getSizeText(): TextView {
        return binding.sizeText
    }

    override fun onScanComplete() {
        // Same result layout as setCleanVisible with the neutral blue styling, but the floating
        // header is neither shown nor removed here.
        binding.iconView.setImageDrawable(BaseScanStatusView.defaultIcon)
        binding.actionText.text = StringDecoder.decode(byteArrayOf(), 91)
        binding.statusText.text = StringDecoder.decode(byteArrayOf(), 117)
        binding.progressView.visibility = View.VISIBLE
        binding.sizeText.visibility = View.VISIBLE
        binding.arrowIcon.visibility = View.GONE
        binding.scanButton.background = ResourceProvider.resources().getDrawable(ScanStatusIds.shape_scan_button, null)
        binding.dotView.visibility = View.VISIBLE
        binding.statusText.setTextColor(oo0o0oO.oOoo0(ResourceProvider.resources(), ScanColors.primaryTextColor, null))
        binding.dotView.background = ResourceProvider.resources().getDrawable(ScanStatusIds.shape_scan_dot_blue, null)
    }

    override fun createView(context: Context): View {
        // Each call re-inflates the layout and reassigns binding.
        return getContentView()
    }

    /**
     * 状态文字布局完成后，重新显示头部悬浮布局
     */
    fun updateLayoutOffset() {
        val statusText: View = binding.statusText
        // If the text has not been measured yet, or a layout is pending, positioning is deferred
        // until the next layout pass.
        if (!statusText.isLaidOut || statusText.isLayoutRequested) {
            statusText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself on its first callback, so each deferred request
                    // shows the floating view once.
                    v.removeOnLayoutChangeListener(this)
                    // The previous floating view is removed before a new one takes its place in
                    // headerView.
                    viewModel.removeFromParent(headerView)
                    headerView = viewModel.showAnimation(
                        binding.headerContainer,
                        binding.statusText,
                        (Dp2pxUtils.getDisplayMetrics(byteArrayOf(), 40, AppComponentHolder.baseAppComponent.context().resources).density * -40.0f + 0.5f).toInt(),
                        0,
                        (Dp2pxUtils.getDisplayMetrics(byteArrayOf(), 40, AppComponentHolder.baseAppComponent.context().resources).density * 60.0f + 0.5f).toInt()
                    )
                }
            })
        } else {
            // The text already has a valid layout, so the same removal and show run immediately.
            // The pixel offsets are rounded from dp: at density 2.75, 60 dp gives 165 + 0.5, which
            // truncates to 165.
            viewModel.removeFromParent(headerView)
            headerView = viewModel.showAnimation(
                binding.headerContainer,
                binding.statusText,
                (Dp2pxUtils.getDisplayMetrics(byteArrayOf(), 40, AppComponentHolder.baseAppComponent.context().resources).density * -40.0f + 0.5f).toInt(),
                0,
                (Dp2pxUtils.getDisplayMetrics(byteArrayOf(), 40, AppComponentHolder.baseAppComponent.context().resources).density * 60.0f + 0.5f).toInt()
            )
        }
    }

    // 移除头部悬浮布局
    fun releaseHeaderView() {
        viewModel.removeFromParent(headerView)
        // Clearing the reference means a later removal or update does not act on the already
        // removed view.
        headerView = null
    }

}

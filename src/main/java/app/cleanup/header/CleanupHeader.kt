/*
 * Fills a header view built on DownloadStateView by handing the superclass this binding's views
 * and resource ids, then switching title, status and outline views as the state changes.
 * resetViews hides the status and underlines the title. When open, it shows the title with the
 * action drawable; when closed, it hides the title and makes the outline a toggle. updateProgress
 * and updateDownloading both show the title without underline, show the status and hide the
 * outline. When shouldAnimate returns true, an AnimationOverlay view is tracked in attachedView
 * and removed before each new one or on reset.
 */
package app.cleanup.header

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnLayout
import app.context.AppGlobals
import app.cleanup.binding.CleanupIcons
import app.cleanup.binding.ColorIds
import app.cleanup.binding.HeaderStyles
import app.cleanup.binding.databinding.CleanupHeaderBinding
import app.lifecycle.Controllable
import app.ui.animation.AnimationOverlay
import ad.log.AdLogger.createLazy
import app.base.core.common.di.holder.AppComponentHolder
import app.support.reflect.call.MetricsReader
import oO000.oO0O00o.oO0O00o.o00o0O.oo0o0oO
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

open class CleanupHeader(context: Context, controllable: Controllable) :
    DownloadStateView<CleanupHeaderBinding>(context, controllable) {

    /**
     * createLazy builds the overlay only when a shouldAnimate path first uses it.
     */
    private val presenter by createLazy {
        AnimationOverlay()
    }

    /**
     * Holds the view returned by the last showAnimation so it can be removed later; it is null
     * when none is held.
     */
    private var attachedView: View? = null

    /**
     * super runs first so the binding's views exist before the icon, label and subtitle color are
     * set from the overridable hooks.
     */
    override fun getContentView(): View {
        val view = super.getContentView()
        binding.ivIcon.setBackgroundResource(getEmptyIconRes())
        binding.tvHeaderTitle.text = getLabelText()
        binding.tvHeaderTitle.setTextColor(oo0o0oO.oOoo0(AppGlobals.getResources2(), getSubtitleColor(), null))
        return view
    }

    override val actionBackgroundRes: Int? get() = CleanupIcons.cleanup_header_bg

    override val textColor: Int get() = ColorIds.white
    override fun getSizeText(): TextView = binding.tvSize
    override fun getCountText(): TextView = binding.tvCount
    override fun getTitleText(): TextView? = binding.tvTitle
    override fun getActionText(): TextView? = binding.tvAction
    override val backgroundView: View get() = binding.vImage
    override fun getLayoutRes(): Int = HeaderStyles.clean_img_header_style_10
    override fun getHeaderView(): View = binding.vHeader
    override fun getIconView(): View? = binding.vIcon
    override val iconRes: Int? get() = CleanupIcons.cleanup_header_bg
    override fun getStatusText(): TextView? = binding.tvStatus

    protected open fun shouldAnimate(): Boolean = false

    override fun resetViews(isOpen: Boolean) {
        super.resetViews(isOpen)
        if (shouldAnimate()) {
            presenter.removeFromParent(attachedView)
            attachedView = null
        }
        binding.tvStatus.visibility = View.GONE
        binding.tvTitle.apply {
            // Assigning flags replaces every paint flag with the underline alone; the progress and
            // downloading states set it back to 0.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            background = null
        }
        // If a subclass returns null here, the open or closed handling below is skipped and those
        // views keep their last state.
        getTitleText() ?: return
        val actionText = binding.tvTitle
        if (isOpen) {
            binding.outlineCleanupTitle.visibility = View.GONE
            actionText.text = oO0O00o.oO0oOO00(byteArrayOf(), 181)
            // With the default null drawable, the title ends up with no background.
            actionText.background = getActionDrawable()
        } else {
            actionText.visibility = View.GONE
            binding.outlineCleanupTitle.run {
                visibility = View.VISIBLE
                setOnClickListener(toggleClickListener)
            }
        }
    }

    override fun updateProgress(isVisible: Boolean, delayMillis: Long) {
        super.updateProgress(isVisible, delayMillis)
        if (shouldAnimate()) {
            // doOnLayout defers the overlay until tvTitle has a laid-out position. With a density
            // of 2.0, the x offset is (int)(-100 + 0.5) = -99, while the last argument stays the
            // float 80.5.
            binding.tvTitle.doOnLayout {
                presenter.removeFromParent(attachedView)
                // Offsets of -50dp and 40dp converted to pixels
                attachedView = presenter.showAnimation(
                    binding.clHeader,
                    binding.tvTitle,
                    (MetricsReader.metricsOf(byteArrayOf(), 40, AppComponentHolder.baseAppComponent.context().resources).density * -50.0f + 0.5f).toInt(),
                    0,
                    (MetricsReader.metricsOf(byteArrayOf(), 40, AppComponentHolder.baseAppComponent.context().resources).density * 40.0f + 0.5f).toFloat(),
                )
            }
        }
        // These run whether or not an overlay was scheduled, so the title and status are visible
        // before the deferred animation.
        binding.tvTitle.visibility = View.VISIBLE
        binding.outlineCleanupTitle.visibility = View.GONE
        binding.tvTitle.paint.flags = 0
        binding.tvStatus.visibility = View.VISIBLE
    }

    /**
     * Returns an empty string rather than null.
     */
    override val statusText2: String? get() = ""

    /**
     * Sets the same visibility as updateProgress, but never starts an overlay.
     */
    override fun updateDownloading(delayMillis: Long) {
        super.updateDownloading(delayMillis)
        binding.tvStatus.visibility = View.VISIBLE
        binding.tvTitle.paint.flags = 0
        binding.tvTitle.visibility = View.VISIBLE
        binding.outlineCleanupTitle.visibility = View.GONE
    }

    /**
     * Subclasses override these hooks to change the subtitle color, empty icon, label and
     * open-state action background.
     */
    protected open fun getSubtitleColor(): Int = ColorIds.color_666666

    override val progressBackgroundRes: Int? get() = CleanupIcons.cleanup_header_bg

    protected open fun getEmptyIconRes(): Int = CleanupIcons.cleanup_empty_icon

    protected open fun getLabelText(): String = oO0O00o.oO0oOO00(byteArrayOf(), 71)

    protected open fun getActionDrawable(): Drawable? = null
}

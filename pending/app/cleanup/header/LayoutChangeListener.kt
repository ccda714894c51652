/*
 * Re-shows the cleanup header's animation once, after the first layout change of the view this
 * listener is registered on, replacing the view that was attached before.
 */
package app.cleanup.header

import android.view.View
import app.base.core.common.di.holder.AppComponentHolder
import app.cleanup.databinding.CleanupHeaderBinding

/**
 * 布局变化监听器
 * 首次布局变化后移除自身，并重新显示头部动画
 */
class LayoutChangeListener internal constructor(private val header: CleanupHeader) :
    View.OnLayoutChangeListener {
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
        // Unregistering first makes this a one-shot listener; without it, every later layout pass
        // of v would tear down and rebuild the animation again.
        v.removeOnLayoutChangeListener(this)
        header.presenter
            .removeFromParent(
                header.attachedView
            )
        val header1 = header
        // Pixel values come from dp × density + 0.5, truncated by toInt. At density 2.0, -50
        // becomes -99.5, which truncates toward zero to -99, and 40 becomes 80. The view returned
        // by showAnimation becomes the new attachedView, which the next removeFromParent call
        // detaches.
        header1.attachedView = header1.presenter.showAnimation(
            (header.binding as CleanupHeaderBinding).container
                , (header.binding as CleanupHeaderBinding).labelText, (-50 * AppComponentHolder.baseAppComponent.context.getResources().displayMetrics.density + 0.5f).toInt(), 0, (40 * AppComponentHolder.baseAppComponent.context.getResources().displayMetrics.density + 0.5f).toInt())
    }
}

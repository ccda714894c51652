/*
 * Places a Lottie animation view over an anchor view inside a parent layout. The overlay registers
 * itself with the owner's lifecycle when it is constructed. Each call to show builds a new view
 * from the asset folder and animation file, sizes it, positions it relative to the anchor and adds
 * it to the parent. On ON_DESTROY, clearAnim acts only on the most recently shown view.
 */
package app.util.ui

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.arch.lifecycle.LifecycleCallbacks
import app.platform.support.extensions.lifecycle.observer.attachObserver
import com.airbnb.lottie.RenamedLottieAnimationView as LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Shows Lottie animations positioned over an anchor view.
 */
class LottieOverlay(
    var imageFolder: String,
    var animationFile: String,
    var repeat: Boolean,
    val owner: LifecycleOwner
) : LifecycleCallbacks {
    /**
     * Holds only the view from the latest show call; each call replaces the earlier reference.
     */
    var animationView: LottieAnimationView? = null

    init {
        owner.lifecycle.attachObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.oo0o0oO()
    }

    /**
     * Displays and runs the animation overlay.
     */
    fun show(parent: ViewGroup, anchor: View, dx: Int = 0, dy: Int = 0, sizeDp: Float = 60f): View {
        val parentLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        parent.getLocationInWindow(parentLocation)
        anchor.getLocationInWindow(anchorLocation)
        val context = parent.context
        animationView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationFile)
            if (repeat) {
                repeatCount = LottieDrawable.INFINITE
            }
            oO0oo()
        }
        // Converts dp to pixels using the system density, rounding to the nearest pixel. For
        // example, 60dp at density 2.0 gives 120.5, which becomes 120.
        val size = (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        // The anchor's window position is made relative to the parent. For example, an anchor at
        // 100 inside a parent at 20, with width 80, gives 80 + 40 = 120, which puts the view's
        // left edge at the anchor's horizontal center.
        animationView!!.x = (anchorLocation[0].toFloat() - parentLocation[0]) + anchor.width / 2 + dx
        // Centers the view vertically on the anchor using integer division. For example, an anchor
        // 40 high with a size of 120 gives -40, so the view extends above and below the anchor.
        animationView!!.y = (anchorLocation[1].toFloat() - parentLocation[1]) + (anchor.height - size) / 2 + dy
        val params = ViewGroup.LayoutParams(size, size)
        parent.addView(animationView, params)
        return animationView!!
    }

    /**
     * These lifecycle callbacks do nothing here.
     */
    override fun onDestroy(owner: LifecycleOwner) {}
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Detaches view from its parent.
     */
    fun detachFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }

    /**
     * Only sizeDp is forwarded, so dx and dy stay at 0.
     */
    companion object {
        /** Shows [la]'s animation over [targetBtn] inside [rootLayout]. */
        fun attachOverlay(la: LottieOverlay, rootLayout: ViewGroup, targetBtn: View, sizeDp: Float): View =
            la.show(rootLayout, targetBtn, sizeDp = sizeDp)
    }
}

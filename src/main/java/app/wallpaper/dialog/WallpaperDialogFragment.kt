/*
 * Shows a wrap-content dialog with a rounded background and no dim that plays an animation.
 * onCreateView inflates and stores the binding, which must exist before onActivityCreated loads
 * the animation, starts it and attaches a listener built with this fragment. onStart then clears
 * the window's dim.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.dialog.BaseDialogFragment
import app.framework.ui.base.widget.drawable.round.PlaceholderDrawable
import app.feature.modules.wallpaper.databinding.WallpaperDialogAniBinding
import app.util.text.codec.core.StringDecoder
import toolkit.view.ext.dimen.dpToPx

class WallpaperDialogFragment : BaseDialogFragment() {

    override fun releaseBinding() {
    }

    /**
     * Assigned in onCreateView, and reading it before then throws because it is lateinit.
     */
    lateinit var binding: WallpaperDialogAniBinding

    // ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogHeight(): Int {
        return -2
    }

    override fun getBackgroundDrawable(): Drawable {
        val drawable = PlaceholderDrawable(context, 3424789026.toInt())
        // The radius is set only when a context is attached, so with no context the drawable gets
        // no radius.
        context?.let {
            drawable.setRadius(it.dpToPx(10))
        }
        return drawable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): WallpaperDialogAniBinding {
        val viewBinding = WallpaperDialogAniBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 186))
        binding.lottieView.playAnimation()
        // The listener is handed this fragment.
        binding.lottieView.addAnimatorListener(AnimationListener(this))
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val windowParams = window?.attributes
        // No background dimming behind the dialog
        windowParams?.let {
            it.dimAmount = 0.0F
        }
        // Writes the changed attributes back so the window applies the zero dim amount.
        window?.attributes = windowParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

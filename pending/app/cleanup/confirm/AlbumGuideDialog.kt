/*
 * Shows a guide dialog that moves through numbered steps: steps 0 and 1 play an animation with
 * step text, step 2 shows a finish group, and any other step closes the dialog. onCreateView
 * inflates the binding, reads the starting step from GuideSettings and wires the buttons; each
 * button press raises step by one. The observer on step tracks an event and switches the visible
 * groups on every assignment. The binding must exist before step is first assigned, because the
 * observer reads it.
 */
package app.cleanup.confirm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cleanup.data.event.EventTracker
import app.cleanup.data.guide.GuideSettings
import app.binding.media.AlbumGuideBinding
import app.ui.text.ColorSpanner
import app.base.dialog.BaseDialogFragment as BaseBindingDialog
import app.common.ui.dialog.support.drawable.shape.DialogBackgroundDrawable
import app.common.ui.dialog.support.screen.ScreenSize
import core.text.StringCodec
import kotlin.properties.Delegates

class AlbumGuideDialog : BaseBindingDialog() {

    // Refreshes the guide content whenever the step changes
    var step: Int by Delegates.observable(-1) { _, _, _ ->
        when (step) {
            // Steps 0 and 1 differ only in the tracked event, the step text and which animation
            // assets playAnimation loads.
            0 -> {
                EventTracker.track(StringCodec.decode(byteArrayOf(), 78))
                binding.finishGroup.visibility = View.GONE
                binding.animationGroup.visibility = View.VISIBLE
                binding.stepText.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 43)
                playAnimation()
            }

            1 -> {
                EventTracker.track(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 55))
                binding.finishGroup.visibility = View.GONE
                binding.animationGroup.visibility = View.VISIBLE
                binding.stepText.text = StringCodec.decode(byteArrayOf(), 135)
                playAnimation()
            }

            // No animation is started here; pressing continue from this step sets step to 3, which
            // falls to dismiss.
            2 -> {
                EventTracker.track(StringCodec.decode(byteArrayOf(), 165))
                binding.finishGroup.visibility = View.VISIBLE
                binding.animationGroup.visibility = View.GONE
            }

            else -> dismiss()
        }
    }

    override fun getTheme() = ScreenSize.dialogTheme()
    override fun getBackgroundDrawable(): Drawable = DialogBackgroundDrawable(context, 0)
    override fun getStyle() = ScreenSize.dialogStyle()

    /**
     * This is assigned in onCreateView. The initial -1 of step never runs the observer, so nothing
     * reads the binding before then.
     */
    lateinit var binding: AlbumGuideBinding
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = AlbumGuideBinding.inflate(inflater, parent, false)
        // This assignment fires the observer, so the dialog opens at the stored step. A stored
        // value outside 0 to 2 dismisses the dialog at once.
        step = GuideSettings.getInstance().getGuideStep()
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Both buttons only increment. For example, next pressed at step 1 gives step 2 and shows
        // the finish group.
        binding.nextButton.setOnClickListener {
            step++
        }
        binding.continueButton.setOnClickListener {
            step++
        }

        // The tip text is four colorized segments appended in order. Color.parseColor throws
        // IllegalArgumentException if a color string cannot be parsed.
        val span = ColorSpanner()
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(
            span.colorize(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 251),
                Color.parseColor(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 26))
            )
        )
            .append(span.colorize(StringCodec.decode(byteArrayOf(), 72), Color.parseColor(StringCodec.decode(byteArrayOf(), 128))))
            .append(span.colorize(StringCodec.decode(byteArrayOf(), 146), Color.parseColor(StringCodec.decode(byteArrayOf(), 166))))
            .append(
                span.colorize(
                    StringCodec.decode(byteArrayOf(), 190),
                    Color.parseColor(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 159))
                )
            )
        binding.tipText.text = stringBuilder
        return binding
    }

    companion object
    override fun onWindowReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view is set to repeat without end and restart each cycle, and a listener is added on
     * every call. Then the assets for the current step are chosen before oO0oo() is called.
     */
    fun playAnimation() {
        binding.animationView.apply {
            if (o0O00OOo()) oo0o0oO()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            val listenerAdapter = object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    oOOOOoO0()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    oOOOOoO0()
                }
            }
            oOo0o0oO.oO000.o0O00OOo.add(listenerAdapter)
            // Only steps 0 and 1 reach this method, so the else branch serves step 1.
            if (step == 0) {
                setImageAssetsFolder(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 108))
                setAnimation(StringCodec.decode(byteArrayOf(), 25))
            } else {
                setImageAssetsFolder(StringCodec.decode(byteArrayOf(), 13))
                setAnimation(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 177))
            }
            oO0oo()
        }
    }
}

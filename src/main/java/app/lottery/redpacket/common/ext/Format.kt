package app.lottery.redpacket.common.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.math.RoundingMode
import java.text.DecimalFormat

/** The value with [digits] decimals. */
fun Float.formatDecimal(digits: Int): String =
    DecimalFormat("0." + "0".repeat(digits)).apply { roundingMode = RoundingMode.DOWN }.format(toDouble())

/** Shakes the view over and over while [owner] lives. */
fun View.shake(owner: LifecycleOwner) {
    val animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -6f, 6f, -6f, 0f).apply {
        duration = 800L
        repeatCount = ValueAnimator.INFINITE
        start()
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
    })
}

/*
 * Passes animation events to a FlyAnimationBlock. An update event carries the progress as text in
 * name; it is parsed and handed to item and to FlyAnimator, which places imageView between
 * startPoint and endPoint. Start and end events are forwarded to item.
 */
package app.lottery.animation

import androidx.lifecycle.Observer
import app.util.log.Logger
import app.animation.impl.AnimationEvent

class ProgressObserver<T>(val self: FlyAnimationBlock) : Observer<AnimationEvent> {
    override fun onChanged(event: AnimationEvent) {
        if (event.isUpdate) {
            val value = event.name
            if (value != null) {
                try {
                    val progress = value.toFloat()
                    self.item?.update(progress)
                    FlyAnimator.applyProgress(self.imageView, self.startPoint, self.endPoint, progress)
                } catch (e: Exception) {
                    Logger.getLogger(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 155))
                        .e(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 11) + e.message)
                }
            }
        } else if (event.isStart) {
            self.item?.onAnimationStart(event.animator!!)
        } else if (event.isEnd) {
            // The image view is removed from its parent before item is told the animation has
            // ended.
            self.parent.removeView(self.imageView)
            self.item?.onAnimationEnd(event.animator!!)
        }
    }
}

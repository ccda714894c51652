/*
 * Keeps the three size options on the dialog's binding in step with a seek bar. Each change clears
 * all three options and marks the one for position 0, 1 or 2. It logs an event only when the user
 * moved the bar, then passes the position to applyScale.
 */
package textscale.dialog

import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import app.cache.throttle.EventDispatcher

class ScaleSeekListener(private val dialog: TextScaleDialog) :
    OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        with(dialog.binding) {
            // All three are cleared first, so a position outside 0 to 2 leaves none selected but
            // still reaches applyScale.
            smallOption.isSelected = false
            mediumOption.isSelected = false
            largeOption.isSelected = false
            when (progress) {
                0 -> {
                    smallOption.isSelected = true
                    // fromUser is false when the progress is set in code, so restoring the saved
                    // position does not log.
                    if (fromUser) {
                        EventDispatcher.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 181))
                    }
                }

                1 -> {
                    mediumOption.isSelected = true
                    if (fromUser) {
                        EventDispatcher.log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 122))
                    }
                }

                2 -> {
                    largeOption.isSelected = true
                    if (fromUser) {
                        EventDispatcher.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 150))
                    }
                }

            }
        }
        // This runs on every change, including ones set in code, so the scale updates live even
        // before the confirm button is pressed.
        applyScale(dialog, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // 不做任何处理
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // 不做任何处理
    }
}

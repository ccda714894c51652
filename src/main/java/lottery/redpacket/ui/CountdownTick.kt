package lottery.redpacket.ui

import android.view.View

/** The award dialog's countdown: on its last tick the close button shows. */
class CountdownTick(private val fragment: AwardDialogFragment, private val totalSeconds: Long) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        if (tick == totalSeconds - 1) {
            fragment.binding().ivClose.visibility = View.VISIBLE
        }
    }
}

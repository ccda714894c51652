/*
 * Runs the countdown shown on a CountDownCloseView. Each tick writes the host's countDownTime into
 * its text and then decrements it. On finish the text is hidden, the close icon is shown and the
 * host is enabled again.
 */
package app.ui.widget

import android.os.CountDownTimer
import android.view.View
import app.util.text.codec.core.StringDecoder
import app.widget6.CountDownCloseView

class CountdownTimer(val host: CountDownCloseView, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        CountDownCloseView.logOf(host).info(
            StringDecoder.decode(
                byteArrayOf(),
                62
            )
        )
        host.closeTimeText.visibility = View.GONE
        host.closeIcon.visibility = View.VISIBLE
        cancel()
        host.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.logOf(host).info(
            StringDecoder.decode(
                byteArrayOf(),
                178
            ) + millisUntilFinished
        )
        // The counter is shown before it is decremented, so a host starting at 5 displays 5, then
        // 4, then 3 on later ticks.
        host.closeTimeText.text = host.countDownTime.toString()
        host.countDownTime--
    }
}

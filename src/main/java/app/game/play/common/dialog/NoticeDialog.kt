package app.game.play.common.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper

/** Notice before a special prize: counts down its seconds, then closes itself with -1 (a tap closes it with 0). */
class NoticeDialog : GameDialog() {
    private val handler = Handler(Looper.getMainLooper())
    private var seconds = 0

    override fun text(): String = seconds.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        seconds = requireArguments().getInt(KEY_SECONDS)
    }

    override fun onStart() {
        super.onStart()
        handler.postDelayed(::tick, 1000L)
    }

    private fun tick() {
        seconds--
        (view as? android.widget.TextView)?.text = text()
        if (seconds > 0) handler.postDelayed(::tick, 1000L) else dismissAllowingStateLoss() // run out: -1, the prize follows
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        private const val KEY_SECONDS = "seconds"

        @JvmStatic
        fun newInstance(seconds: Int) = NoticeDialog().apply { arguments = Bundle().apply { putInt(KEY_SECONDS, seconds) } }
    }
}

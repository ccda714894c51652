package app.widget6

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.base.R
import app.ui.widget.CountdownTimer
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.log.Logger

class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var countDownTimer: CountDownTimer? = null

    // 关闭的提示
    var closeTimeText: AppCompatTextView
    var closeIcon: AppCompatImageView
    // 设置默认的3倒计时
    var countDownTime = 3

    private val log: Logger
        get() = Logger.tag(ByteTextDecoder.decode(byteArrayOf(), 157))

    init {
        val view = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        closeTimeText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(R.id.withdrawViewCloseIv)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        countDownTime =
            typedArray.getInteger(R.styleable.CountDownCloseView_count_down_time, countDownTime)
        typedArray.recycle()

        this.isEnabled = false

        countDownTimer = CountdownTimer(this, countDownTime * 1000L, 1000L).apply { start() }
    }

    companion object {
        fun logOf(view: CountDownCloseView): Logger = view.log
    }

}

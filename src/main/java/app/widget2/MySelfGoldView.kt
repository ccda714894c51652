/*
 * Compound view showing a title and a gold amount, both tinted with the tv_color attribute, which
 * defaults to 0. setGoldNum animates the number from SliderController's stored progress to that
 * progress plus the added amount. It then adds the amount to the progress, so the controller keeps
 * the running total.
 */
package app.widget2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.util.log.Logger
import core.common.lib.ui.R
import core.common.lib.ui.anim.number.NumberAnimType
import core.common.lib.ui.anim.number.numberAnimator
import app.settings.scale.SliderController
import ktx.android.view.text.setColor

class MySelfGoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView

    var color: Int = 0

    /**
     * The getter runs Logger.get on every access instead of storing the logger.
     */
    private val log: Logger
        get() = Logger.get(MySelfGoldView::class.java.simpleName)

    init {
        View.inflate(context, R.layout.libcommon_view_myself_gold, this).apply {
            myselfTitle = findViewById(R.id.myself_tv)
            myselfGold = findViewById(R.id.myself_gold_tv)
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        color = typedArray.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        typedArray.recycle()
        myselfTitle.setColor(color)
        myselfGold.setColor(color)
    }

    // Animates the gold text from the current amount to the new one, then stores the added amount
    fun setGoldNum(num: Float) {
        // Without a lifecycle owner, such as when the view is detached, no animation runs and the
        // text stays as it is, yet the progress is still added below.
        val owner = findViewTreeLifecycleOwner()
        if (owner != null) {
            val animator = owner.numberAnimator(NumberAnimType.DEFAULT) { value: Float ->
                myselfGold.text = value.toInt().toString()
            }
            // This is read before addProgress so the animation starts from the old total: with 50
            // stored and num 20, the text runs from 50 to 70 over 1000 ms.
            val current = SliderController.getInstance().getProgress()
            animator.animate(myselfGold, 1000L, current, current + num)
        }
        SliderController.getInstance().addProgress(num)
    }
}

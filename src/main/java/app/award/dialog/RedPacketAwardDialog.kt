/*
 * Shows a red-packet award dialog, reachable by an ARouter path, that fills its bound layout from
 * three arguments: amount, money and max. onActivityCreated does all the setup in order: it reads
 * the arguments, sets the title, rolls the timer text toward money, shows the max line, wires the
 * action and close buttons, starts a breathing animation, and hands money and max to the progress
 * view. Every view access casts binding to AdConfig, so createView must produce that binding.
 * onStop cancels any progress animation still running.
 */
package app.award.dialog

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.core.common.di.holder.AppComponentHolder
import ad.core.base.common.util.DisplayUtil
import app.cleanup.binding2.LayoutIds
import app.animation.impl.FloatAnimation as NumberRollAnimator
import app.lib.common.core.databinding.AdConfig
import lottery.redpacket.ui.BaseVideoDialog
import app.settings.scale.SliderController
import app.lib.common.core.anim.startScaleAnimation as startBreathAnimation
import app.text.format.runtime.AdUtils
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup
import ad.log.AdLogger as DensityUtil
import app.progress.CashProgressView

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")

class RedPacketAwardDialog: BaseVideoDialog<ViewDataBinding>() {
    /**
     * All three fields start at 0. An amount of exactly 0 selects the plain title instead of the
     * highlighted one.
     */
    var amount:Float = DEFAULT_VALUE.toFloat()
    var money:Float = DEFAULT_VALUE.toFloat()
    var max:Int = DEFAULT_VALUE
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the dialog framework attaches the view itself.
        return DataBindingUtil.inflate<AdConfig>(inflater, LayoutIds.libcommon_dialog_red_packet, parent, false)
    }

    /**
     * A transparent window background lets only the inflated layout show.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)
    override fun getDialogHeight(): Int {
        // Subtracts 74dp converted to pixels. For example, a 1920px screen at density 3 gives 1920
        // - 222 = 1698.
        val screenHeight = DisplayUtil.getHeight()
        return screenHeight - DensityUtil.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments bundle, the fields keep their 0 defaults; missing keys likewise read
        // as 0.
        arguments?.run {
            amount = getFloat(TextLookup.decode(byteArrayOf(), 19))
            money = getFloat(TextLookup.decode(byteArrayOf(), 239))
            max = getInt(TextUtil.decode(byteArrayOf(), 200))
        }
        val amount = this.amount
        // Exact float comparison with the sentinel, so only a true 0 shows the fixed title.
        if (amount == DEFAULT_VALUE.toFloat())
        {
            val titleText: TextView = (binding as AdConfig).titleText
            titleText.text = TextLookup.decode(byteArrayOf(), 122)
        }else
        {
            val formattedAmount = SliderController.getInstance().formatValue(amount)
            val titleText: TextView = (binding as AdConfig).titleText
            val sourceText = AdUtils.decodeAround(byteArrayOf(), 221, StringBuilder(), formattedAmount)
            val keyColor = Color.parseColor(TextUtil.decode(byteArrayOf(), 79))

            val spannable = SpannableString(sourceText)

            // Enlarge and highlight the formatted amount inside the title
            if (keyColor != 0) {
                val start = sourceText.indexOf(formattedAmount)
                // indexOf returns -1 when the formatted amount is absent from the built text, so
                // no span is set.
                if (start >= 0) {
                    // The end index is exclusive. If the amount "12.5" starts at 3, the span
                    // covers 3 to 7. The true flag makes 15 a dip size.
                    spannable.setSpan(
                        AbsoluteSizeSpan(15, true),
                        start,
                        formattedAmount.length + start,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable.setSpan(
                        BackgroundColorSpan(keyColor),
                        start,
                        formattedAmount.length + start,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            titleText.text = spannable
        }
        val money = this.money
        val lifecycleOwner = viewLifecycleOwner
        val rollCallback = LifecycleObserverInvoker(this)
        // The animator receives the view lifecycle owner and a callback that holds this dialog.
        val rollAnimator = NumberRollAnimator(lifecycleOwner, rollCallback)
        val timerText: AppCompatTextView = (binding as AdConfig).timerText
        rollAnimator.play(timerText, 1000L, 66.01f, money)

        val max = this.max
        // Starts the text with the prefix character and max, e.g. max 50 appends "50".
        // AdUtils.decodeAppend then builds the shown text from this builder.
        val builder = StringBuilder().append('\u6ee1').append(max)
        val maxText = AdUtils.decodeAppend(byteArrayOf(), 121, builder)
        val amountText: TextView = (binding as AdConfig).amountText
        amountText.text = maxText

        val actionButton: Button = (binding as AdConfig).actionButton
        actionButton.text = TextLookup.decode(byteArrayOf(), 213)
        (binding as AdConfig).actionButton.setOnClickListener(DismissClickListener3(this))
        (binding as AdConfig).closeButton.setOnClickListener(CancelClickListener(this))

        // This is the same action button, typed as AppCompatButton so the breathing animation
        // extension applies to it.
        val breathButton: AppCompatButton = (binding as AdConfig).actionButton
        breathButton.startBreathAnimation(this)
        (binding as AdConfig).progressView.mMoney = this.money
        (binding as AdConfig).progressView.mMax = this.max
    }




    override fun initData() {}

    /**
     * Cancelling and clearing the animator stops it from running or keeping a reference after the
     * dialog is hidden. A later onStop then finds null and does nothing.
     */
    override fun onStop() {
        super.onStop()
        val progressView: CashProgressView = (binding as AdConfig).progressView
        val animator: ValueAnimator? = progressView.animator
        animator?.cancel()
        progressView.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Serves both as the fallback for amount, money and max and as the sentinel for the plain
         * title.
         */
        const val DEFAULT_VALUE = 0

        init {
            TextUtil.decode(byteArrayOf(), 57)
            TextLookup.decode(byteArrayOf(), 233)
            TextUtil.decode(byteArrayOf(), 155)
            TextLookup.decode(byteArrayOf(), 119)
        }
    }
}

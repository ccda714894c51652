/*
 * Shows a transparent, nearly full-height dialog with the current amount, the amount still needed
 * to reach the maximum, and a claim button. In onActivityCreated, money and maxMoney are read from
 * the arguments and an event is reported. The two values are then formatted into colored spannable
 * texts, the button label and listeners are set, and both values are handed to the progress view.
 * onStop cancels the progress view's animator, and the binding is cast to MoneyTaskBinding in both
 * places.
 */
package app.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

import app.cache.throttle.EventDispatcher as AdViewHost
import app.ad.view.host.util.AppUtils
import app.base.core.common.di.holder.AppComponentHolder as BaseAppHolder
import ad.core.base.common.util.DisplayUtil
import app.lib.common.core.anim.startScaleAnimation
import lottery.redpacket.ui.BaseVideoDialog
import app.lib.common.core.databinding.MoneyTaskBinding
import app.util.text.codec.core.StringDecoder
import app.common.ui.span.SpanHelper
import ad.log.AdLogger as DensityUtils

import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseVideoDialog<ViewDataBinding>() {

    /**
     * Current amount. It stays 0 when there are no arguments or the key is absent, because
     * Bundle.getFloat defaults to 0.
     */
    var money = 0F
    /**
     * Target amount. It is truncated to Int both for the displayed text and for the progress
     * view's maximum.
     */
    var maxMoney = 0F

    override fun createView(inflater: LayoutInflater,group: ViewGroup?): ViewDataBinding {
        return MoneyTaskBinding.inflate(inflater, group, false)
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogHeight(): Int {
        // Screen height minus whatever DensityUtils.dp2px returns for 74; for example, a 2000 px
        // screen and a result of 222 give 1778.
        return (DisplayUtil.getHeight()-DensityUtils.dp2px(BaseAppHolder.baseAppComponent.context(), 74))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The values must be read before any text is built below, because every span and the
        // progress view use them.
        arguments?.let {
            money = it.getFloat(oO0O00o.oO0oOO00(byteArrayOf(), 169))
            maxMoney = it.getFloat(oO0O00o.oO0oOO00(byteArrayOf(), 133))
        }
        AdViewHost.onEvent(StringDecoder.decode(byteArrayOf(), 88))
        // Uses the default locale, so the decimal separator follows the device settings.
        val moneyTxt = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 97), money)
        (getBinding() as MoneyTaskBinding).let {
            // preTxt equals moneyTxt, so fallbackIndex is 0 and the 63 dip size span and the color
            // span cover the whole string.
            val preTxt = moneyTxt + ""
            val preColor = Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 56))
            val preSpannableString = SpannableString(preTxt)
            // A parsed color of 0, which is fully transparent black, skips all styling and leaves
            // plain text.
            if (preColor != 0) {
                val fallbackIndex = preTxt.indexOf(moneyTxt)
                if (fallbackIndex >= 0) {
                    preSpannableString.setSpan(AbsoluteSizeSpan(63, true), fallbackIndex, fallbackIndex + moneyTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.setColorSpan(preColor, preSpannableString, fallbackIndex, fallbackIndex + moneyTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            it.allMoney.text = preSpannableString

            // Clamped at zero: money 3.5 with maxMoney 10 gives 6.5, while money 12 with maxMoney
            // 10 gives 0 rather than -2.
            val diff = if(maxMoney >= money) maxMoney-money else 0F
            val diffMoneyTxt = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 193), diff)
            // Truncates rather than rounds, so 9.9 shows as 9.
            val maxMoneyTxt = "${maxMoney.toInt()}"
            val builder = StringBuilder()
            SpanHelper.appendDecoded(byteArrayOf(), 114, builder, diffMoneyTxt)
            // The text is what appendDecoded produced with diffMoneyTxt, followed by a separator,
            // maxMoneyTxt and '元'.
            val preTxt2 = builder.append(StringDecoder.decode(byteArrayOf(), 232)).append(maxMoneyTxt).append('元').toString()
            val preColor2 = Color.parseColor(StringDecoder.decode(byteArrayOf(), 78))
            val preSpannableString2 = SpannableString(preTxt2)
            val keywords = arrayOf<String?>(diffMoneyTxt, maxMoneyTxt)
            if (preColor2 != 0) {
                // 依次给关键字着色，遇到找不到的关键字即停止
                for (keyword in keywords) {
                    if (keyword != null) {
                        // indexOf finds only the first occurrence of each keyword, so only that
                        // occurrence is colored.
                        val fallbackIndex2 = preTxt2.indexOf(keyword)
                        if(fallbackIndex2 < 0){ break }
                        SpanHelper.setColorSpan(preColor2, preSpannableString2, fallbackIndex2, fallbackIndex2 + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            it.lessMoney.text = preSpannableString2

            var btnTxt = StringDecoder.decode(byteArrayOf(), 158)
            // When the app is not active, the label is rebuilt from the base label through
            // SpanHelper.buildDecoded.
            if(!AppUtils.isActive()){
                btnTxt = SpanHelper.buildDecoded(byteArrayOf(), 187, StringBuilder(), btnTxt)
            }
            it.btnGet.text = btnTxt

            // Both listeners receive this dialog, so their clicks act on this instance.
            it.btnGet.setOnClickListener(GetButtonClickListener(this@MoneyTaskDialog))
            it.closeBtn.setOnClickListener(DismissClickListener(this@MoneyTaskDialog))
            // The pulse is scoped to viewLifecycleOwner, not to the fragment itself.
            it.btnGet.startScaleAnimation(viewLifecycleOwner)




            // The progress view receives the raw float amount but a truncated integer maximum.
            it.progressView.mMoney = money
            it.progressView.mMax = maxMoney.toInt()


        }
    }

    override fun onStop() {
        super.onStop()

        (getBinding() as MoneyTaskBinding).progressView.let {
            // The safe call makes this a no-op when no animator exists; clearing the field drops
            // the reference once it is cancelled.
            it.animator?.cancel()
            it.animator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }

    companion object {
        const val DEFAULT_VALUE = 0

        // 类加载时预先解码的字符串，结果不使用
        init {
            StringDecoder.decode(byteArrayOf(), 221)
            oO0O00o.oO0oOO00(byteArrayOf(), 86)
            StringDecoder.decode(byteArrayOf(), 148)
        }
    }

}

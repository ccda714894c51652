/*
 * Shows a reward dialog, reached by a router path, that displays a coin amount, its multiplied
 * value and the current balance, and logs events when it opens and is tapped. Arguments set the
 * amount and mode in onActivityCreated, which then reads the rate from the shared slider
 * controller, fills the texts through updateButtonState, updateAmount and setBalanceText, and
 * wires the close and card taps. A successful result from the card's session callback switches the
 * dialog to mode 2, redraws it and adds the multiplied amount to the controller's progress. Both
 * close paths set result code -3 before dismissing.
 */
package app.award.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.cache.throttle.EventDispatcher
import app.cache.throttle.AppInitializer
import app.framework.ktx.common.lazy.delegate.LazyUtils
import app.lib.common.core.R
import app.lib.common.core.databinding.AwardBinding
import lottery.redpacket.ui.BaseVideoDialog
import app.cache.overlay.DialogLauncher
import app.settings.scale.SliderController
import app.lottery.animation.LottieConfig
import app.lottery.animation.ThemeState
import app.lib.common.core.theme.TipPopup
import app.text.format.runtime.AdUtils
import core.text.StringCodec
import display.core.util.size.DensityUtils

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseVideoDialog<AwardBinding>() {
    /**
     * Base amount from the arguments; updateAmount shows it as is or multiplied by rate.
     */
    var amount : Float = 0f
    /**
     * Stays 1 until onActivityCreated replaces it with the slider controller's step index.
     */
    var rate : Int = 1
    /**
     * Mode 1 shows the badge and the multiplied value; mode 2 is set from the arguments or after a
     * successful card session, and turns a card tap into a close.
     */
    var mode = 1
    /**
     * Created only on first use, which is the first layout pass of contentLayout.
     */
    private val viewModel: LottieConfig by LazyUtils.fastLazy {
        LottieConfig()
    }

    private companion object {
        // 类加载时预先解码，结果不使用
        init {
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 22)
            StringCodec.decode(byteArrayOf(), 149)
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 117)
        }
    }

    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup?): AwardBinding {
        return AwardBinding.inflate(inflater, viewGroup, false)
    }
    /**
     * Example: amount 2.5 and rate 3 give formatValue(7.5) in mode 1; in mode 2 the value is
     * formatValue(2.5) unless hasBonus is true, which makes it 7.5 again.
     */
    fun updateAmount(hasBonus: Boolean) {
        var gameValue =
            if (1 == mode) SliderController.getInstance().formatValue(amount * rate) else SliderController.getInstance().formatValue(
                amount
            )
        if (hasBonus) {
            gameValue = SliderController.getInstance().formatValue(amount * rate)
        }
        // The badge is visible only in mode 1 and gone otherwise, so it takes no layout space.
        binding.badgeView.visibility = if (1 == mode) View.VISIBLE else View.GONE
        val gold = binding.amountText
        gold.setText(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 73) + amount + "")
        val gains = binding.rewardText
        val gainsString = (if (1 == mode) oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 20)
        else oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 106)) + gameValue + "元"
        // A parse failure throws here, before any text is set.
        val color: Int = Color.parseColor(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 16))
        val spannable = SpannableString(gainsString)
        if (0 != color) {
            // The search is case sensitive and starts at 0, so it finds the first copy of the
            // value, which sits right after the prefix.
            val idx = gainsString.indexOf(gameValue, 0, false)
            if (idx >= 0) {
                // Size 39 is read as dp because the second argument is true; size and color cover
                // the same range so only the number stands out.
                spannable.setSpan(AbsoluteSizeSpan(39, true), idx, idx + gameValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                AdUtils.setColorSpan(color, spannable, idx, idx + gameValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        gains.text = spannable
    }
    fun setBalanceText(balance: String) {
        val balanceView = binding.balanceText
        balanceView.setText(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 108) + balance + "")
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments keep amount as it is and mode at its default of 1.
        val args = getArguments()
        if (args != null) {
            amount = args.getFloat(StringCodec.decode(byteArrayOf(), 154), amount)
            mode = args.getInt(StringCodec.decode(byteArrayOf(), 194), 1)
        }
        // Only mode 2 looks at the theme; its ordinals 3, 4, 5 and 9 each log their own event, and
        // other ordinals log nothing.
        if (1 == mode) {
            EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 229))
        } else {
            // 根据主题模式选择埋点事件
            ThemeState.withTheme { theme ->
                when (theme.ordinal) {
                    3 -> {
                        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 211))
                    }
                    4 -> {
                        EventDispatcher.onEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 57))
                    }
                    5 -> {
                        EventDispatcher.onEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 203))
                    }
                    9 -> {
                        // 逐字节异或还原事件名
                        val bytes = byteArrayOf()
                        // The walk goes from the end down to index 1 so that each byte is combined
                        // with its neighbour's value before that neighbour is changed; byte 0 is
                        // then combined with a fixed number.
                        var index = 24
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (93 xor bytes[0].toInt()).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }
        }
        // Read after the arguments but before updateAmount runs below, so the first render already
        // uses the controller's rate.
        rate = SliderController.getInstance().getStepIndex()
        val rootLayout = binding.contentLayout
        rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing itself first means the overlay is added once, on the first layout, when
                // cardImage has a real width.
                v.removeOnLayoutChangeListener(this)
                val imgFrom = binding.cardImage
                // Example: a 300 px wide card at density 2 gives 150 - 80 = 70 px, placing the
                // overlay 40 dp left of the card's centre.
                val offsetX = imgFrom.width / 2 - DensityUtils.dpToPx(requireActivity(), 40)
                val offsetY = DensityUtils.dpToPx(requireActivity(), 10)
                viewModel.addOverlay(binding.contentLayout, binding.cardImage, offsetX, offsetY)
            }
        })
        binding.closeButton.setOnClickListener {
            // The mode is checked inside the theme callback, so it is read when that callback
            // runs, which can come after a card session has switched it to 2.
            ThemeState.withTheme { theme ->
                if (1 == mode) {
                    EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 242))
                } else {
                    when (theme.ordinal) {
                        3 -> {
                            EventDispatcher.onEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 50))
                        }
                        4 -> {
                            EventDispatcher.onEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 226))
                        }
                        5 -> {
                            EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 106))
                        }
                        9 -> {
                            // 逐字节异或还原事件名
                            val bytes = byteArrayOf()
                            var index = 25
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (243 xor bytes[0].toInt()).toByte()
                            EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }
            setResultCode(-3)
            // This dismiss works even after the state has been saved, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }
        val bonused = (mode == 2)
        SliderController.getInstance().formatValue(amount * 2)
        // Button and amount are drawn from the mode read from the arguments; updateAmount gets
        // false, so in mode 2 the unmultiplied amount is shown.
        updateButtonState(bonused)
        updateAmount(false)
        val sliderMax = SliderController.getInstance()
        // The model is initialised before getProgress is read for the balance text.
        sliderMax.initModel()
        val balanceText = sliderMax.formatValue(sliderMax.getProgress())
        setBalanceText(balanceText)
        binding.cardImage.setOnClickListener {
            // In mode 2 a card tap acts like the close button, with the same result code.
            if (2 == mode) {
                ThemeState.withTheme { theme ->
                    when (theme.ordinal) {
                        3 -> {
                            EventDispatcher.onEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 43))
                        }
                        4 -> {
                            EventDispatcher.onEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 194))
                        }
                        5 -> {
                            EventDispatcher.onEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 15))
                        }
                        9 -> {
                            // 逐字节异或还原事件名
                            val bytes = byteArrayOf()
                            var index = 35
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (99 xor bytes[0].toInt()).toByte()
                            EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {
                EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 205))
                // The callback chooses by result ordinal: 5 unlocks the bonus and 7 shows an error
                // tip; other results change nothing.
                DialogLauncher.loadSession(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 22), getChildFragmentManager()) { result ->
                    when (result.ordinal) {
                        5 -> {
                            mode = 2
                            updateButtonState(true)
                            // Computed before any text update; for example amount 2.5 and rate 3
                            // add 7.5 to the controller's progress.
                            val gains = amount * rate
                            updateAmount(true)
                            val sliderMax = SliderController.getInstance()
                            sliderMax.initModel()
                            // The balance text is read from the controller before addProgress runs
                            // on the next line.
                            setBalanceText(sliderMax.formatValue(sliderMax.getProgress()))
                            SliderController.getInstance().addProgress(gains)
                        }
                        7 -> {
                            val logmessage = getString(R.string.get_award_err)
                            // The tip is anchored to the card image the user just tapped.
                            TipPopup.show(logmessage, binding.cardImage)
                        }
                    }
                }
            }
        }
        // The popup is placed in frameContainer with this dialog as host, and its callback is
        // empty.
        DialogLauncher.showPopup(StringCodec.decode(byteArrayOf(), 106), binding.frameContainer, this) {
        }
    }
    override fun initView() {
    }
    override fun onDestroyView() {
        // The timer is stopped and dropped while the binding still exists, before super tears down
        // the view, so no tick can reach a destroyed view.
        val adButton = binding.closeButton
        adButton.countDownTimer?.cancel()
        adButton.countDownTimer = null
        super.onDestroyView()
    }
    /**
     * Sets the action label: the bonus label with its icons cleared, or the default label.
     */
    fun updateButtonState(hasBonus: Boolean) {
        if (hasBonus) {
            val adButton = binding.actionText
            adButton.text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 126)
            // Removing all four compound drawables leaves only the bonus text.
            binding.actionText.setCompoundDrawables(null, null, null, null)
        } else {
            val adButton = binding.actionText
            var text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 56)
            // Extra text is appended only when AppInitializer.isAllowed returns false.
            if (!AppInitializer.isAllowed())
                text = AdUtils.appendEncoded(byteArrayOf(), 187, StringBuilder(), text)
            adButton.text = text
        }
    }
}

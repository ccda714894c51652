/*
 * A routed video dialog that shows how far money has progressed toward maxMoney. All setup happens
 * in onActivityCreated. It reads both amounts from the arguments, then builds a headline with the
 * whole-number maximum enlarged and coloured, and a tip that ends with the app's label. The button
 * text depends on whether money has reached maxMoney. Confirm and close clicks go to separate
 * listener objects that receive this fragment, and the progress view gets both amounts. The base
 * class inflates the layout through createView, draws a transparent background and sizes the
 * dialog with getDialogHeight.
 */
package app.award.dialog

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import lottery.redpacket.ui.BaseVideoDialog
import app.databinding.LibcommonDialogWithdrawCashBinding
import app.base.core.common.di.holder.AppComponentHolder
import ad.core.base.common.util.DisplayUtil
import app.cache.throttle.EventDispatcher as AdViewHost
import app.text.helper.outline.TextHelpers
import app.util.text.codec.core.StringDecoder
import app.lib.common.core.anim.startScaleAnimation
import com.alibaba.android.arouter.facade.annotation.Route
import app.text.TextDecoder
import ad.log.AdLogger as DensityUtils

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawFragment : BaseVideoDialog<LibcommonDialogWithdrawCashBinding>() {
    /**
     * Set from the arguments in onActivityCreated; stays 0 when no bundle is given.
     */
    @JvmField
    var money: Float = 0.0f

    @JvmField
    var maxMoney: Float = 0.0f

    companion object {
        const val DEFAULT_FLAG = 0

    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) : LibcommonDialogWithdrawCashBinding {
        return LibcommonDialogWithdrawCashBinding.inflate(inflater, container, false)
    }

    override fun getBackgroundDrawable(): Drawable {
        // Colour 0 is fully transparent, so only the layout's own drawing shows behind the
        // content.
        return ColorDrawable(0)
    }

    // Screen height less 74 dp
    override fun getDialogHeight(): Int {
        return DisplayUtil.getHeight() - DensityUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun releaseBinding() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AdViewHost.onEvent(StringDecoder.decode(byteArrayOf(
        ), 66))
        // Bundle.getFloat returns 0 for a missing key, so an absent amount reads as 0.
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(
            ), 32))
            maxMoney = it.getFloat(TextDecoder.decode(byteArrayOf(
            ), 227))
        }
        // toInt truncates, so 12.9 becomes "12". The same string is inserted into the text and
        // searched for below, which lets the span land on it.
        val moneyStr: String = maxMoney.toInt().toString()
        val builder = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(
        ), 197, builder, moneyStr)
        val res: String = TextHelpers.appendDecodedToString(byteArrayOf(
        ), 167, builder)

        with(getBinding().tvMoney) {
            val color: Int = Color.parseColor(TextDecoder.decode(byteArrayOf(
            ), 41))
            val spannableString: SpannableString = SpannableString(res)
            // Enlarges and colours the amount inside the text
            (if (color != 0) res.indexOf(moneyStr, 0, false) else -1).let {
                if (it >= 0) {
                    spannableString.setSpan(
                        AbsoluteSizeSpan(63, true), it, moneyStr.length + it, 33)
                    TextHelpers.setColorSpan(color, spannableString, it, moneyStr.length + it, 33)
                }
            }
            text = spannableString
        }

        val content: StringBuilder = StringBuilder()
        content.append(StringDecoder.decode(byteArrayOf(
        ), 126))
        // An app label given as a plain string has labelRes 0, which makes getString throw. The
        // catch then appends nothing and the tip is still built.
        val appName: String = try {
            val pm: PackageManager = AppComponentHolder.baseAppComponent.context().packageManager
            val packageInfo: PackageInfo = pm.getPackageInfo(AppComponentHolder.baseAppComponent.context().packageName, 0)
            val labelRes: Int = packageInfo.applicationInfo.labelRes
            AppComponentHolder.baseAppComponent.context().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        content.append(appName)
        val tip: String = TextHelpers.appendDecodedToString(byteArrayOf(
        ), 27, content)
        with (getBinding().tvTip) {
            text = tip
        }

        // Equality counts as reached, so money 10 with maxMoney 10 picks the first text.
        if (money >= maxMoney) {
            getBinding().btnWithdraw.text = TextDecoder.decode(byteArrayOf(
            ), 96)
        } else {
            getBinding().btnWithdraw.text = TextDecoder.decode(byteArrayOf(
            ), 187)
        }
        getBinding().btnWithdraw.startScaleAnimation(this)
        getBinding().btnWithdraw
            .setOnClickListener(WithdrawConfirmClickListener(this))

        getBinding().btnClose.setOnClickListener(WithdrawCloseClickListener(this))

        getBinding().moneyProgress.mMoney = money
        // Only the maximum is truncated: money 9.5 with maxMoney 9.8 gives mMoney 9.5 and mMax 9.
        getBinding().moneyProgress.mMax = maxMoney.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

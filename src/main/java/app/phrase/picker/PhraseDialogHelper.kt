/*
 * Shows a result dialog for a float value in the mode held by displayMode, and passes the value to
 * listener when the dialog's callback fires. The presenter is built on the first showPicker call
 * and reused afterwards. Set listener and displayMode before calling it, since DEFAULT shows
 * nothing. buildRanges stands apart and returns one of three weighted integer ranges.
 */
package app.phrase.picker

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cache.throttle.WeightedPicker
import app.util.text.codec.core.StringDecoder
import app.tier.TierBase
import app.tier.ValueCallback2
import java.lang.ref.WeakReference
import lottery.redpacket.ui.AwardDialogFragment
import lottery.redpacket.ui.DisplayMode
import lottery.redpacket.ui.PhraseDialogPresenter
import lottery.redpacket.ui.PhraseWrongTipsDialog
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * 游戏弹窗辅助类
 */
class PhraseDialogHelper : TierBase() {

    var dialogPresenter: PhraseDialogPresenter? = null
    var listener: ValueListener? = null
    var displayMode = DisplayMode.DEFAULT

    /**
     * Registers 20..50, 30..70 and 150..200 with weights 80, 20 and 25, and
     * WeightedPicker.pickItem makes the choice among them.
     */
    fun buildRanges(): WeightedPicker.WeightedItem<IntRange> {
        val builder = WeightedPicker<IntRange>()
        builder.addItem(WeightedPicker.WeightedItem(20..50), 80)
        builder.addItem(WeightedPicker.WeightedItem(30..70), 20)
        builder.addItem(WeightedPicker.WeightedItem(150..200), 25)
        return builder.pickItem()
    }

    fun showPicker(value: Float, activity: FragmentActivity) {
        val weakActivity = WeakReference(activity).get() ?: return
        // Built only once, so later calls reuse it even when a different activity is passed.
        if (dialogPresenter == null) {
            dialogPresenter = PhraseDialogPresenter(weakActivity)
        }

        when (displayMode) {
            DisplayMode.DEFAULT -> {
            }

            DisplayMode.GAME -> {
                // Both dialog modes hand the same value to listener on callback, and a null
                // listener drops it.
                dialogPresenter?.showDialog(
                    PhraseWrongTipsDialog().apply { arguments = Bundle() },
                    weakActivity.supportFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 100)
                ) {
                    listener?.onValueSelected(value)
                }
            }

            DisplayMode.DIALOG -> {
                dialogPresenter?.showDialog(
                    AwardDialogFragment.newInstance(value),
                    weakActivity.supportFragmentManager,
                    oO0O00o.oO0oOO00(byteArrayOf(), 117)
                ) {
                    listener?.onValueSelected(value)
                }
            }
        }
    }

    // the presenter that hosts the helper's dialogs
    fun getHost(): PhraseDialogPresenter? = dialogPresenter

    interface ValueListener : ValueCallback2 {
        fun onValueSelected(value: Float)
    }
}

/*
 * Shows a reward dialog, pinned to the top of the screen, for a gold amount passed through
 * newInstance. onActivityCreated reads the amount back, renders it as sized text and in goldView,
 * and wires the dismiss and close buttons. It then requests a popup in adContainer with event
 * reporting and starts a four-tick countdown. The countdown subscription lives in
 * countdownDisposable, which onActivityCreated creates when absent and onDestroyView disposes and
 * clears, so each view lifetime gets its own container.
 */
package lottery.redpacket.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.runtime.R
import app.cache.overlay.DialogLauncher
import app.cache.throttle.EventDispatcher
import app.cache4.ToastHelper
import lib.common.delegate.lazyInit
import app.text.codec.runtime.impl.TextUtil
import app.databinding.RedPacketDialogBinding
import app.lottery.animation.LottieConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.jalvovia.attribute.AttributeType

class GiftBigDialog : BaseVideoDialog<ViewDataBinding>() {

    companion object {
        init {
            TextUtil.decodeText(byteArrayOf(), 108)
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 167)
        }

        /**
         * Stores the amount as a Float argument and attaches the bundle as arguments before
         * returning the new instance from inside apply.
         */
        fun newInstance(amount: Float): GiftBigDialog {
            Bundle().apply bundle@{
                putFloat(TextUtil.decodeText(byteArrayOf(), 182), amount)
                return GiftBigDialog().apply {
                    arguments = this@bundle
                }
            }
        }
    }

    private val lottieConfig by lazyInit { LottieConfig() }
    /**
     * Holds the countdown subscription; it is null between onDestroyView and the next
     * onActivityCreated.
     */
    private var countdownDisposable: CompositeDisposable? = null

    private var goldAmount: Float = 0f

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return RedPacketDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.report(TextUtil.decodeText(byteArrayOf(), 96))
        (binding as RedPacketDialogBinding).apply {
            // Registers this fragment as goldView's view-tree lifecycle owner, so lifecycle
            // lookups that start from goldView resolve to this dialog.
            goldView.setTag(R.id.view_tree_lifecycle_owner, this@GiftBigDialog)
        }
        // Falls back to 0f when arguments are null or hold no value for the key.
        goldAmount =  arguments?.getFloat(TextUtil.decodeText(byteArrayOf(), 249), 0f) ?: 0f
        // Float concatenation always keeps a decimal: 2f gives "+2.0元" and 1.5f gives "+1.5元".
        val amountSpannable = SpannableString("+" + goldAmount + "元")
        val amountStart = amountSpannable.indexOf(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 181))
        // Sizes the text from the matched index to the end at 20, where true means the size is in
        // density-independent units.
        amountSpannable.setSpan(AbsoluteSizeSpan(20, true), amountStart, amountSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as RedPacketDialogBinding).goldText.text  = amountSpannable
        (binding as RedPacketDialogBinding).dismissButton.setOnClickListener(DismissClickListener2(this))
        (binding as RedPacketDialogBinding).closeButton.setOnClickListener(CloseClickListener(this))
        (binding as RedPacketDialogBinding).closeButton.addOnLayoutChangeListener(AdInitStateHolder(this))
        // Requests a popup in adContainer tied to this fragment; on SHOWN the callback toasts and
        // reports an event, on FAILED it reports a different event, and it ignores other states.
        DialogLauncher.showPopup(TextUtil.decodeText(byteArrayOf(), 14), (binding as RedPacketDialogBinding).adContainer, this) {
            when (it) {
                AttributeType.SHOWN -> {
                   ToastHelper.showToast()
                    EventDispatcher.report(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 30))
                }
                AttributeType.FAILED -> {
                    EventDispatcher.report(TextUtil.decodeText(byteArrayOf(), 81))
                }
                else -> {
                }
            }
        }
        //金币
        (binding as RedPacketDialogBinding).goldView.apply {
            setGoldNum(goldAmount)
        }
        // Reuses an existing container; a new one is needed after onDestroyView, because a
        // disposed CompositeDisposable disposes anything later added to it.
        if (countdownDisposable == null) {
            //启动倒计时
            countdownDisposable = CompositeDisposable()
        }
        // interval(0, 1s) emits 0 at once and take(4) stops after tick 3, so the label reads 3, 2,
        // 1, then 0 turns into an empty enabled label and doneView appears.
        val countdownSeconds = 4L
        countdownDisposable?.add(
            Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                //执行倒计时
                val countdown = it
                (binding as RedPacketDialogBinding).apply {
                    countdownText.text = (countdownSeconds - countdown - 1).toString()
                    if (countdown == countdownSeconds - 1) {
                        countdownText.apply {
                            isEnabled = true
                            text = ""
                        }
                        doneView.visibility = View.VISIBLE
                    }
                }
            }))

    }

    override fun onDestroyView() {

        super.onDestroyView()
        //取消定时器
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Sets the window gravity in onStart, since the dialog and its window exist by then.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun releaseBinding() {

    }


}

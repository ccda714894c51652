/*
 * Dialog fragment that shows a gold message built from a count and closes on either button or
 * after a short timer. newInstance puts the count in a Bundle. onActivityCreated reads it back,
 * starts the auto-dismiss timer and builds the styled text. onDestroyView disposes the timer so no
 * tick can call dismiss after the view is gone.
 */
package lottery.redpacket.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.databinding.ItemHolder
import app.cache4.ToastHelper
import app.cache.throttle.AppInitializer
import app.util.text.codec.core.StringDecoder
import app.text.util.builder.StringHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import java.util.concurrent.TimeUnit

class LotteryRedPacketFragment2 : BaseVideoDialog<ViewDataBinding>() {

    /**
     * Nullable so onDestroyView can drop it and a later onActivityCreated creates a fresh one.
     */
    var disposable: CompositeDisposable? = null
    var initialCount = 5

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val holder = ItemHolder.inflate(inflater, container, false)
        return holder
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ToastHelper.showError()
        // Falls back to 5 both when the key is absent and when arguments is null.
        initialCount = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 176), 5) ?: 5

        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // one tick per second, four ticks in total
        val countDown = 4L
        // With zero initial delay the values 0 to 3 arrive at 0 to 3 seconds. Only 3 meets the
        // check, so dismiss runs about three seconds in, on the main thread.
        disposable?.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDown)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it >= countDown - 1) {
                    dismiss()
                }
            }))

        with(binding as ItemHolder) {
            vgClose.setOnClickListener { dismiss() }
            vgGetGold.setOnClickListener { dismiss() }
            // The count is appended after the decoded prefix, for example prefix plus "5" for 5.
            var text = StringDecoder.decode(byteArrayOf(), 237) + initialCount
            if (!AppInitializer.isAllowed())
                // When AppInitializer disallows, the text becomes whatever
                // StringHelper.appendDecoded returns for it.
                text = StringHelper.appendDecoded(byteArrayOf(), 187, StringBuilder(), text)
            val spannableString = SpannableString(text)
            // Only the one character after the first match is enlarged to 54 dip. A match at 3
            // sizes character 4, and no match (-1) sizes character 0.
            val index = text.indexOf(StringDecoder.decode(byteArrayOf(), 103))
            spannableString.setSpan(
                AbsoluteSizeSpan(54, true),
                index + 1,
                index + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvGoldAmount.text = spannableString
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing cancels any tick still pending, and nulling lets the check above build a new
        // container.
        disposable?.dispose()
        disposable = null
    }

    override fun releaseBinding() {
    }

    companion object {
        init {
            // the decoded values are not used
            oO0O00o.oO0oOO00(byteArrayOf(), 10)
            oO0O00o.oO0oOO00(byteArrayOf(), 35)
        }

        /**
         * The count is stored in arguments so it is read back in onActivityCreated.
         */
        fun newInstance(initialCount: Int): LotteryRedPacketFragment2 {
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode(byteArrayOf(), 245), initialCount)
            return LotteryRedPacketFragment2().apply {
                arguments = bundle
            }
        }
    }
}

/*
 * Shows a red-packet reward dialog. newInstance stores the gold amount in the arguments.
 * onActivityCreated reads it back, renders it with a 20dp span and wires both buttons. It then
 * starts a four-tick countdown that unlocks the close button. The countdown subscription is held
 * in a CompositeDisposable that onDestroyView disposes and nulls, so each new view starts with a
 * fresh one.
 */
package lottery.redpacket.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.util.text.codec.core.StringDecoder
import lottery.redpacket.R
import lottery.redpacket.databinding.LotteryRedPacketSucBinding
import lottery.redpacket.util.StatusUtil
import java.util.concurrent.TimeUnit

class LotteryRedPacketFragment : BaseVideoDialog<LotteryRedPacketSucBinding>() {

    companion object {

        init {
            // Decoded values are not kept
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 2)
            StringDecoder.decode(byteArrayOf(), 245)
        }

        fun newInstance(goldAmount: Float): LotteryRedPacketFragment {
            val bundle = Bundle()
            bundle.putFloat(StringDecoder.decode(byteArrayOf(), 117), goldAmount)

            val fragment = LotteryRedPacketFragment();
            fragment.arguments = bundle
            return fragment;
        }
    }

    var mGoldAmount = 0f

    private var mCountdownDisposable: CompositeDisposable? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryRedPacketSucBinding {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment as goldView's view-tree lifecycle owner, so lifecycle lookups
        // made from that view find it.
        mBinding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        StatusUtil.update();
        // A missing arguments bundle or absent key gives 0f.
        mGoldAmount = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 25), 0f) ?: 0f;
        // For an amount of 5.0 the text is "+5.0" followed by the escaped suffix character.
        val contentStr = SpannableString("+" + mGoldAmount + "\u5143")
        // The span starts at the first match of a decoded marker, searched from index 0 with case
        // significant.
        val startIndex = contentStr.indexOf(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 180), 0, false)
        // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE, so text later inserted at the end would also take
        // the 20dp size.
        contentStr.setSpan(
            AbsoluteSizeSpan(20, true),
            startIndex,
            contentStr.length,
            33
        )
        mBinding.amountText.text = contentStr

        // Close uses a plain dismiss with no result code, while cancel sets -2 and tolerates state
        // loss.
        mBinding.closeButton.setOnClickListener {
            dismiss()
        }

        mBinding.cancelButton.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        mBinding.goldView.setGoldNum(mGoldAmount);
        // The container is created only when null, so a repeat call on the same view adds a second
        // countdown to it.
        if (mCountdownDisposable == null) {
            mCountdownDisposable = CompositeDisposable()
        }
        // Four one-second ticks; the close button becomes usable on the last one
        mCountdownDisposable?.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { l ->
                    mBinding.closeButton.let {
                        // Ticks l = 0 to 3 show 3, 2, 1, 0.
                        it.text = (4L - l - 1).toString()
                        // Only on l = 3 is the button enabled and switched to the close icon;
                        // before that it keeps its layout state.
                        if (l == 4L - 1) {
                            it.isEnabled = true
                            mBinding.let { b ->
                                b.closeButton.text = ""
                                b.closeButton.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
                            }
                        }
                    }
                }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks, so no onNext writes to the view after it is destroyed.
        if (mCountdownDisposable != null) {
            mCountdownDisposable?.dispose();
            mCountdownDisposable = null
        }
    }

    /**
     * Empty, so this class releases no binding itself.
     */
    override fun releaseBinding() {
    }
}

/*
 * Shows a full-screen reward dialog that credits coins as soon as it opens and offers a rewarded
 * video behind the withdraw button. The factory puts the award into the arguments, and
 * onActivityCreated reads it, multiplies it by the store's multiple, adds the coins, fills the
 * texts and starts a four-tick countdown. The countdown's subscriptions are kept in timer until
 * onDestroyView disposes them. A withdraw click disables the button, logs by AppMode, and handles
 * the ad callback states by posting runnables through stateHandler or showing an error toast.
 */
package lottery.redpacket.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.guard.strings.codec.core.StringGuard
import app.adsdk.core.platform.base.model.state.NativeAdData
import app.cache.throttle.EventDispatcher as EventLogger
import app.cache.throttle.AppInitializer as AppEnv
import app.framework.ui.core.support.util.SafeRunner
import app.framework.ui.core.support.util.ScreenSize
import app.lottery.redpacket.common.R
import app.lottery.redpacket.common.ad.AdManager
import app.lottery.redpacket.common.data.coin.CoinStore
import app.lottery.redpacket.common.databinding.DialogAwardBinding
import app.lottery.redpacket.common.ext.formatDecimal
import app.lottery.redpacket.common.ext.shake
import app.lottery.redpacket.common.helper.AppMode
import app.lottery.animation.LottieConfig
import app.lottery.redpacket.common.helper.ToastHelper
import app.lottery.redpacket.common.track.ClickTracker
import app.text.format.util.TextConcat
import core.text.StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import display.core.util.size.DensityUtils

/**
 * 奖励对话框
 *
 */
class AwardDialogFragment : BaseVideoDialog<DialogAwardBinding>() {
    companion object {

        // 类加载时解码的字符串
        init {
            StringGuard.decode(byteArrayOf(), 230)
            StringGuard.decode(byteArrayOf(), 248)
        }

        /**
         * Packs the award as a float argument under a decoded key, so onActivityCreated reads the
         * amount from arguments and not from a constructor.
         */
        fun newInstance(award: Float): AwardDialogFragment {
            val bundle = Bundle()
            bundle.putFloat(StringCodec.decode(byteArrayOf(), 142), award)
            val fragment = AwardDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Ad callbacks post their reward and dismiss runnables here instead of acting on the dialog
     * inline.
     */
    private val stateHandler = SafeRunner(this)

    /**
     * Nullable so onDestroyView can dispose it and clear it, and onActivityCreated builds a new
     * one when it is null.
     */
    private var timer: CompositeDisposable? = null

    private val viewModel by lazy {
        LottieConfig()
    }

    /**
     * Base amount from arguments. The multiplier stays 1 until CoinStore supplies the real value.
     */
    private var award = 0f
    private var multiplier = 1

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): DialogAwardBinding {
        return DialogAwardBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets this fragment as goldView's lifecycle owner under the AndroidX view-tree tag key.
        binding().goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this@AwardDialogFragment)
        //初始化参数
        award = arguments?.getFloat(StringCodec.decode(byteArrayOf(), 57), 0f) ?: 0f

        //每秒一次，共4次的倒计时
        timer = timer ?: CompositeDisposable()
        // interval(0, 1s).take(4) emits 0, 1, 2 and 3, the first at once and the last after three
        // seconds. CountdownTick gets each tick on the main thread along with the total of 4.
        timer?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS).take(4)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CountdownTick(this, 4)))

        //按模式上报事件
        when (AppMode.mode.ordinal) {
            1 -> EventLogger.log(StringGuard.decode(byteArrayOf(), 115))
            2 -> EventLogger.log(StringGuard.decode(byteArrayOf(), 102))
        }

        //关闭按钮先隐藏
        val dismissButton = binding().ivClose
        dismissButton.visibility = View.GONE
        binding().ivClose.setOnClickListener {
            // The result code is set before dismissing. dismissAllowingStateLoss still closes the
            // dialog after the state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        //奖励倍数
        multiplier = CoinStore.getInstance().rewardMultiple()
        // Prepending "" turns the Int into text.
        binding().tvMultiple.text = "" + multiplier

        //按倍数累加金币
        CoinStore.getInstance().addCoins(award * multiplier)
        //奖励文字
        binding().tvAward.apply {
            // Shows the base award to two decimals, not the multiplied amount that was credited.
            text = StringCodec.decode(byteArrayOf(), 164) + award.formatDecimal(2) + ""
        }
        //奖励金币数
        binding().goldView.setGoldNum(award)
        //布局完成后定位叠加层
        binding().btnWithdraw.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removes itself on the first layout so the overlay is added only once. The button
                // width is only known after layout.
                v.removeOnLayoutChangeListener(this)
                // Places the overlay 40dp left of the button's centre. For example, a 300px button
                // at density 2 gives 150 − 80 = 70px.
                val xPos = binding().btnWithdraw.width / 2 - DensityUtils.dpToPx(requireActivity(), 40)
                val yPos = DensityUtils.dpToPx(requireActivity(), 10)
                viewModel.addOverlay(binding().clContent, binding().btnWithdraw, xPos, yPos)
            }
        })
        //初始化提领Tx
        var withdrawText = getString(R.string.libcommon_dialog_award_tx)
        // A suffix is appended to the withdraw text only when AppEnv reports disabled.
        if (!AppEnv.isEnabled()) {
            withdrawText = TextConcat.append(byteArrayOf(), 187, StringBuilder(), withdrawText)
        }
        binding().btnWithdraw.text = withdrawText
        //抖
        binding().btnWithdraw.shake(viewLifecycleOwner)
        //提领按钮
        binding().btnWithdraw.setOnClickListener {
            //禁
            binding().btnWithdraw.isEnabled = false
            //点击提领
            when (AppMode.mode.ordinal) {
                1 -> EventLogger.log(StringGuard.decode(byteArrayOf(), 43))
                2 -> EventLogger.log(StringCodec.decode(byteArrayOf(), 28))
            }

            // Callback state by ordinal: 3 refreshes AppMode and logs only if the mode is then 1,
            // 5 posts the reward, 6 posts the dismiss, 7 shows an error toast, and any other state
            // is ignored.
            AdManager.showRewardVideo(StringGuard.decode(byteArrayOf(), 210), childFragmentManager) { data: NativeAdData ->
                when (data.ordinal) {
                    3 -> {
                        AppMode.update()
                        if (AppMode.mode.ordinal == 1) {
                            EventLogger.log(StringCodec.decode(byteArrayOf(), 10))
                        }
                    }
                    5 -> {
                        stateHandler.post(RewardRunnable(this))
                    }
                    6 -> {
                        stateHandler.post(DismissRunnable(this))
                    }
                    7 -> {
                        //获取奖励失败提示
                        ToastHelper.show(getString(R.string.get_award_err), binding().btnWithdraw)
                    }
                    else -> {
                    }
                }
            }
        }
        //加载原生广告
        AdManager.loadNativeAd(StringGuard.decode(byteArrayOf(), 152), binding().flAdContainer, this) { data: NativeAdData ->
            if (data == NativeAdData.CLICKED) {
                when (AppMode.mode.ordinal) {
                    1 -> ClickTracker.track()
                    2 -> EventLogger.log(StringCodec.decode(byteArrayOf(), 60))
                }
            }
        }
    }

    /**
     * The countdown is disposed together with the view, so no more ticks arrive after it is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.dispose()
        timer = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. The window is sized to the
        // full screen and pinned to the top.
        dialog?.window?.setLayout(ScreenSize.width(), ScreenSize.height())
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}

/*
 * Drives a prize dial whose views and LiveData are shared through an activity-scoped
 * PageViewModel. initViews loads page state through ApiClient, shows an ad popup, builds two
 * animation controllers and attaches the observers. A throttled tap on the dial's spin button
 * lowers the remaining count, picks a weighted item into resultData and advances the milestone
 * items before saving state. The resultData observer turns the arrow image to an angle chosen by
 * the item's weight, and each gold emission runs startSpin, which tweens binding.arrow and plays a
 * shared sound that onDestroyView releases.
 */
package app.lottery.ui

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.throttle.EventDispatcher
import app.cache.throttle.WeightedPicker
import app.common.R
import app.common.ad.AdParam
import app.common.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import app.game.play.common.base.MessageEvent
import lottery.redpacket.ui.AwardDialogFragment as AdRewardDialog
import lottery.redpacket.ui.LotteryRedPacketFragment as CoinDialog
import lottery.redpacket.ui.LotteryRedPacketFragment2 as ConfirmDialog
import lottery.redpacket.ui.PhraseDialogPresenter
import lottery.redpacket.ui.GiftBigDialog as RewardDialog
import app.lottery.animation.FlyAnimator
import app.lottery.animation.ThemeState as LogController
import app.lottery.animation.LogLevel
import app.lottery.animation.PlayerHolder
import app.animation.impl.AnimationController
import app.animation.impl.AnimationEvent
import ObserverRegistry.channel.ResultChannel
import app.common.effect.anim.AnimationType
import app.animation.impl.FloatAnimation
import app.animation.impl.ObjectPropertyAnimation
import app.animation.impl.ParallelRepeatAnimation
import app.animation.impl.SingleObjectAnimation
import app.common.gold.GoldRepository
import app.cache4.MmkvStore
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.util.log.Logger as LogManager
import app.core.net.ApiClient
import app.lottery.databinding.GameLotteryFragmentDialBinding
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.ui.model.LotteryState
import app.lottery.ui.viewmodel.LoadErrorConsumer
import app.lottery.ui.viewmodel.LoadStateConsumer
import app.page.viewmodel.PageViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * ARouter registers the fragment under this path so it can be opened by route.
 */
@Route(path = "/lottery/dial")
class LotteryDialFragment : BaseFragment<GameLotteryFragmentDialBinding>() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Runs the gold tween in startSpin; it is set in initViews and cleared in onDestroyView, so
     * its ?. calls do nothing outside that span.
     */
    var animator: AnimationController? = null

    private val controller by lazy { PhraseDialogPresenter(this) }
    /**
     * Scoped to the activity, so fragments of the same activity that ask for PageViewModel get
     * this instance and its LiveData.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PageViewModel::class.java)
    }
    /**
     * Holds the most recent item taken from resultData.
     */
    var lastResult: WeightedPicker.WeightedItem<IntRange>? = null
    /**
     * Gold value the arrow last tweened to; startSpin uses it as the start of the next tween.
     */
    var currentRotation = 0f
    /**
     * Resting angle of the dial after the last turn, used as the start keyframe so the next turn
     * does not begin from zero.
     */
    var lastAngle = 0f
    var records: List<LotteryState.LotteryItem> = mutableListOf()
    /**
     * The getter calls getLogger each time it is read.
     */
    private val logger get() = LogManager.getLogger(LotteryDialFragment::class.java.simpleName)
    fun requireLogger() = logger
    /**
     * OBJECT_PROPERTY controller used by animateRotation for 2000 ms dial turns.
     */
    var animationHelper: AnimationController? = null
    var stage = ZERO_INDEX
    /**
     * Read this only once pageStateData holds a value, because the !! throws on null.
     */
    val isAutoMode get() = viewModel.pageStateData.value?.active!!
    var recordAdapter: LotteryAwardAdapter? = null
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initViews() {
        val pageViewModel = viewModel
        pageViewModel.logger.debug(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 7))
        // The subscription goes to addDisposable; results reach LoadStateConsumer and errors reach
        // LoadErrorConsumer, both bound to the same view model.
        pageViewModel.addDisposable(
            ApiClient.instance.api()
                .fetch(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 4))
                .oOOOoOO(o000oo0.oO0O00o.oO0O00o.o00o0O.oOOo0Oo.oO0O00o())
                .subscribe(LoadStateConsumer(pageViewModel), LoadErrorConsumer(pageViewModel))
        )
        AdParam.instance.showPopup(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 187),
            binding.dial.dialContainer,
            this,
            listener = DialAdListener
        )

        // This controller's events go to FragmentObserver, while the animator built below ignores
        // its events.
        animationHelper = createAnimation(AnimationType.OBJECT_PROPERTY, this, { observable ->
            observable.observe(this, FragmentObserver<Any>(this))
        })
        val animationType = AnimationType.PARALLEL_REPEAT
        animator = createAnimation(animationType, this, { observable ->
            observable.observe(this) {}
        })
        binding.spinButton.setOnClickListener(ButtonClickListener)
        // Each new page state rebuilds the adapter from a mutable copy of its items and sets a
        // fresh grid layout.
        viewModel.pageStateData.observe(this) {
            binding.dial.residue.autoNum = it.retryLimit
            binding.dial.residue.autoLottery = it.active
            records = it.items
            recordAdapter = LotteryAwardAdapter(records.toMutableList())
            // With HORIZONTAL orientation a span count of 3 gives three rows, and items run
            // sideways.
            val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            binding.dial.recycler.layoutManager = layoutManager
            binding.dial.recycler.adapter = recordAdapter
            recordAdapter?.setOnItemChildClickListener(LotteryClickListener(this))
        }

        viewModel.pageCountData.observe(this) {
            binding.dial.residue.autoNum = it
        }
        viewModel.itemsData.observe(this) {
            records = it
            recordAdapter?.notifyDataSetChanged()
        }
        // The weight of the picked item (60, 15 or 25 from the spin handler) selects the dial
        // angle, and any other weight leaves the dial still.
        viewModel.resultData.observe(this) {
            logger.debug(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 100) + it.weight)
            lastResult = it
            rotateToPrize(it.weight, imageView = binding.dial.arrowImage)
        }
        // The toggle writes into the current state object in place and then calls refresh.
        binding.dial.residue.setSwitchListener { _, isChecked ->
            viewModel.pageStateData.value?.active = isChecked
            viewModel.refresh()
        }
        // throttleFirst passes the first tap and drops later taps for one second, so a double tap
        // spins once.
        binding.dial.spinButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (binding.dial.guideView.visibility == View.VISIBLE) {
                    binding.dial.guideView.visibility = View.GONE
                }
                val spinViewModel = viewModel
                val count = spinViewModel.pageCountData.value ?: 30
                val remaining = count - 1
                if (remaining < 0) {
                    MmkvStore.getInstance().mmkv.encode(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 183),
                        remaining
                    )
                    spinViewModel.messageEvent.o0oOo(
                        MessageEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 187))
                    )
                } else {
                    EventDispatcher.dispatch(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 233))
                    spinViewModel.pageCountData.o0oOo(remaining)
                    // The three weights total 100. For example, the 20..50 item carries 60 of
                    // them, and the weight, not the range, later picks the angle.
                    val pickerWrapper = WeightedPicker<IntRange>()
                    pickerWrapper.addItem(WeightedPicker.WeightedItem(20..50), 60)
                    pickerWrapper.addItem(WeightedPicker.WeightedItem(60..70), 15)
                    pickerWrapper.addItem(WeightedPicker.WeightedItem(150..200), 25)
                    spinViewModel.resultData.o0oOo(pickerWrapper.pickItem())
                    val state = spinViewModel.pageStateData.value
                    if (state != null) {
                        state.retryLimit = remaining
                        // Example: with pageSize 30 and remaining 29, used is 1, which falls in
                        // the first milestone band.
                        val used = state.pageSize - remaining
                        val builder = StringBuilder()
                        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0Ooo0O(byteArrayOf(), 176, builder, used)
                        spinViewModel.logger.debug(
                            builder.append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 153))
                                .toString()
                        )
                        // Advance the milestone item that matches the number of spins used
                        if (used < 6) {
                            // Bands: used 0–5 advances items[0] (drawn at 5), 6–15 advances
                            // items[1] (drawn at 10) and 16–30 advances items[2] (drawn at 15,
                            // capped at 30). A used value of 31 or more changes nothing, and items
                            // must hold at least three entries.
                            val item = state.items[0]
                            // The pre-increment compares the new amount, so drawn is set on the
                            // tap that reaches 5 and is never cleared here.
                            if (++item.amount == 5) {
                                item.drawn = true
                            }
                            spinViewModel.itemsData.o0oOo(state.items)
                        } else if (used < 16) {
                            val item = state.items[1]
                            if (++item.amount == 10) {
                                item.drawn = true
                            }
                            spinViewModel.itemsData.o0oOo(state.items)
                        } else if (used < 31) {
                            val item = state.items[2]
                            // Capping at 30 keeps the amount from growing past the last band's
                            // size.
                            if (item.amount < 30) {
                                item.amount++
                            }
                            if (item.amount == 15) {
                                item.drawn = true
                            }
                            spinViewModel.itemsData.o0oOo(state.items)
                        }
                    }
                    // Saves the current value, with the retryLimit and item changes above, even
                    // when the null check skipped them.
                    spinViewModel.saveState(spinViewModel.pageStateData.value)
                }
            })

        // Each gold emission starts the arrow tween and the sound.
        GoldRepository.getInstance().goldData().observe(this) {
            startSpin()
        }
    }

    /**
     * Tweens binding.arrow over 1000 ms from the previous gold value to the current one, then
     * plays the player that PlayerHolder shares.
     */
    fun startSpin() {
        val from = currentRotation
        currentRotation = GoldRepository.getInstance().currentGold()
        animator?.play(binding.arrow, 1000, from, currentRotation)
        val context = requireContext()
        // The player is created once and reused, and it is built from the application context
        // rather than the fragment.
        if (PlayerHolder.sound == null) {
            PlayerHolder.sound = MediaPlayer.create(context.applicationContext, R.raw.libcommon_gold)
        }
        PlayerHolder.sound?.start()
    }

    override fun initData() {
        EventDispatcher.dispatch(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 201))
        binding.setVm(viewModel)
    }

    /**
     * Clearing both controllers makes later ?. calls do nothing, and releasing and nulling the
     * shared player makes the next startSpin create a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animator = null
        animationHelper = null
        PlayerHolder.sound?.release()
        PlayerHolder.sound = null
    }

    override fun onResume() {
        super.onResume()
        // Sets the log level again on every resume.
        LogController.setLogLevel(LogLevel.DEBUG)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GameLotteryFragmentDialBinding {
        // attachToParent is false because the fragment adds the returned view itself.
        val dataBinding = GameLotteryFragmentDialBinding.inflate(inflater, container, false)
        return dataBinding
    }

    override fun releaseBinding() {

    }

    /**
     * The when is exhaustive over AnimationType, so a new constant needs a branch here.
     */
    private fun createAnimation(
        type: AnimationType,
        owner: LotteryDialFragment,
        observer: (ResultChannel<AnimationEvent>) -> Unit,
    ): AnimationController {
        return when (type) {
            AnimationType.PARALLEL_REPEAT -> ParallelRepeatAnimation(owner, observer)
            AnimationType.OBJECT_PROPERTY -> ObjectPropertyAnimation(owner, observer)
            AnimationType.FLOAT -> FloatAnimation(owner, observer)
            AnimationType.SINGLE_OBJECT -> SingleObjectAnimation(owner, observer)
        }
    }

    /**
     * The values are passed on as keyframes; rotateToPrize gives a start angle and an end angle.
     */
    fun animateRotation(view: View, vararg values: Float) {
        animationHelper?.play(view, 2000, *values)
    }

    /**
     * Shows the arrow if it is hidden, then starts FlyAnimator inside rootLayout from the arrow
     * toward spinButton, and AnimationEndListener receives the end.
     */
    fun showPrizeAnimation() {
        if (binding.arrow.visibility != View.VISIBLE) {
            binding.arrow.visibility = View.VISIBLE
        }
        FlyAnimator.startFlight(
            binding.rootLayout,
            binding.arrow,
            binding.spinButton,
            4, AnimationEndListener(this)
        )
    }

    /**
     * The type uses the same codes as the weights: 25 shows RewardDialog, 15 starts the confirm
     * flow and 60 shows CoinDialog, while null or any other value shows nothing. lottery is used
     * only for 15.
     */
    fun dispatchResult(type: Int?, adNum: Float, lottery: Int = 5) {
        when (type) {
            25 -> {
                controller.showPopup(
                    RewardDialog.newInstance(adNum),
                    parentFragmentManager,
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 155)
                ) {

                }
            }

            15 -> {
                showConfirmDialog(lottery, adNum)
            }

            60 -> {
                controller.showPopup(
                    CoinDialog.newInstance(adNum),
                    parentFragmentManager,
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 171)
                ) {
                }
            }
        }
    }

    /**
     * Each end angle is four full turns plus a stop: 1620 = 1440 + 180, 1710 = 1440 + 270 and 1755
     * = 1440 + 315. lastAngle then keeps the stop modulo 360 as the next start.
     */
    private fun rotateToPrize(lottery: Int, imageView: View) {
        when (lottery) {
            25 -> {
                logger.debug(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 196))
                animateRotation(imageView, lastAngle, 1620f)
                lastAngle = 180f
            }

            60 -> {
                logger.debug(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 73))
                animateRotation(imageView, lastAngle, 1710f)
                lastAngle = 270f
            }

            15 -> {
                logger.debug(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 148))
                animateRotation(imageView, lastAngle, 1755f)
                lastAngle = 315f
            }
        }
    }

    /**
     * A callback value of -1 opens the ad reward dialog; any other value may repeat the spin in
     * auto mode and then runs startSpin.
     */
    fun showConfirmDialog(lottery: Int, adNum: Float) {
        val item = ConfirmDialog.newInstance(lottery)
        controller.showPopup(
            item,
            parentFragmentManager,
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 6)
        ) {
            if (it == -1) {
                controller.showPopup(
                    AdRewardDialog.newInstance(adNum),
                    parentFragmentManager,
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 40)
                ) {

                }
            } else {
                if (isAutoMode) {
                    // performClick goes through the clicks() stream, so the one-second throttle
                    // still applies.
                    binding.dial.spinButton.performClick()
                }
                startSpin()
            }
        }
    }

    /**
     * A stateless object, so one instance serves every view. On click it builds an Intent from a
     * stored string and passes it to a helper created with the application context.
     */
    private object ButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            oOOOOoO0.o0O0OOoO.oO0O00o.o0O0Oooo.oO0O00o(baseAppComponent.context())
                .oOOo0Oo(Intent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 233)))
        }
    }
}

/*
 * Runs a scratch-card home screen. initView binds the page view model, which is shared at activity
 * scope, to the layout. It wires the view model's LiveData to the marquee, prize and reward
 * dialogs and a coin-balance animation controller. Scratch-button taps are throttled, and each one
 * that passes starts a request handled by ScratchResultHandler. When the Lottie scratch animation
 * ends, scratchAnimatorListener uses up one play, picks a prize, updates the record and saves it
 * as JSON through the API service. Every view access casts getBinding() to
 * GameScratchFragmentMirorioBinding, so these paths need createBinding to have run first.
 */
package app.mirorio.home

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.ui.header.WalletToolbar
import app.base.core.common.di.holder.AppComponentHolder
import app.util.log.Logger
import app.base.core.lib.net.api.service.ApiServiceProvider
import app.base.core.request.rx.RequestConfig
import app.base.core.request.rx.RequestObservable
import app.game.play.common.R as CommonR
import app.common.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import app.game.play.common.base.MessageEvent
import app.game.play.common.data.user.repo.UserAssets
import app.game.play.common.dialog.BonusDialog
import app.game.play.common.dialog.DialogEntry
import app.game.play.common.dialog.DialogManager
import app.game.play.common.dialog.NoticeDialog
import app.game.play.common.dialog.RewardDialog
import app.game.play.common.ext.startPulse
import app.game.play.common.popup.PopupLauncher
import app.lottery.animation.FlyAnimator
import app.game.play.common.util.PageTracker
import app.game.play.common.util.PageType
import app.game.play.common.util.SoundPlayer
import app.game.play.common.util.TimeUtils
import app.game.play.common.util.ViewOptions
import app.animation.impl.AnimationController
import app.animation.impl.FloatAnimation
import app.animation.impl.ObjectPropertyAnimation
import app.game.play.common.util.anim.PageDisplayMode
import app.animation.impl.ParallelRepeatAnimation
import app.animation.impl.SingleObjectAnimation
import app.ui.marquee.MarqueeFlipRunnable as MarqueeStartRunnable
import app.game.play.scratch.model.ScratchRecord
import app.cache.loader.PageListViewModel
import app.game.play.scratch.viewmodel.RecordSyncConsumer
import app.game.play.scratch.viewmodel.RecordSyncHandler
import app.game.play.mirorio.databinding.GameScratchFragmentMirorioBinding
import ad.security.strings.cipher.core.StringCipher
import app.cache.throttle.EventTracker
import guard.text.cipher.core.TextCipher
import app.lottery.animation.LottieConfig
import lottery.redpacket.ui.PhraseDialogPresenter

@Route(path = "/mirorio/pages/home")
class MirorioHomeFragment : BaseFragment<ViewDataBinding>() {
    /**
     * Assigned in initView from the current PageDisplayMode; while it is still null, updateBalance
     * skips the coin animation and only plays the sound.
     */
    var coinAnimator: AnimationController? = null
    /**
     * Mirrors the switch view's checked state, written by its change listener in initView.
     */
    var isSoundOn = false
    /**
     * Balance seen at the previous updateBalance call, used as the animation start value; it
     * starts at 0f, so a first balance of 120 animates from 0 to 120.
     */
    var lastBalance = 0f
    private val viewOptions: Lazy<ViewOptions> = lazy { ViewOptions() }
    /**
     * Scoped to the activity, not the fragment, so fragments in the same activity get the same
     * instance; NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModelLazy: Lazy<PageListViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PageListViewModel::class.java)
    }
    /**
     * Built on the first getDialogManager call; every reward and notice dialog below goes through
     * this one instance.
     */
    private val dialogManagerLazy: Lazy<DialogManager> = lazy { DialogManager(this) }
    val presenter by lazy { PhraseDialogPresenter(this) }
    val lottieConfig = lazy { LottieConfig() }
    var shouldClickButton = false

    /**
     * Brackets each scratch animation: the start callback disables the button and the end callback
     * enables it again and applies the outcome, so no new tap can start while a scratch plays.
     */
    val scratchAnimatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            val scratchButton: ImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
            scratchButton.isEnabled = true
            val viewModel = getPageViewModel()
            val button: AppCompatImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
            // The decrement happens before the test: with 1 left it becomes 0 and a prize is
            // shown; with 0 left it becomes -1 and only the message event is sent.
            if (--viewModel.remainingCount < 0) {
                viewModel.messageEvent.o0oOo(MessageEvent(TextCipher.decode(byteArrayOf(), 185)))
            } else {
                // Incremented before the modulo check, so the special flow first fires on the
                // fourth scratch, then the eighth.
                viewModel.scratchCount++
                viewModel.scratchingState.o0oOo(true)
                val entry = viewModel.getRepository().drawItems.pickItem()
                // Every fourth scratch goes through the special prize flow
                if (viewModel.scratchCount % 4 == 0) {
                    viewModel.specialPrize.o0oOo(entry)
                } else {
                    viewModel.showPrize(entry)
                }
                // Copies the new remaining count into the record so the JSON saved below carries
                // it.
                viewModel.record.remainingCount = viewModel.remainingCount
                viewModel.remainingText.o0oOo(TextCipher.decode(byteArrayOf(), 217) + viewModel.remainingCount + "")
                val repository = viewModel.getRepository()
                val key = TextCipher.decode(byteArrayOf(), 118)
                val record = viewModel.record
                // When TimeUtils.isExpired reports the record's lastTime as expired, the two log
                // lines are written and the record is reset before it is serialized.
                if (TimeUtils.isExpired(record.lastTime)) {
                    val logger = Logger.tag(TextCipher.decode(byteArrayOf(), 24))
                    logger.d(
                        TextCipher.decode(byteArrayOf(), 215)
                                + ScratchRecord::class.java.simpleName
                                + StringCipher.decode(byteArrayOf(), 152)
                    )
                    val timeLogger = Logger.tag(TextCipher.decode(byteArrayOf(), 24))
                    timeLogger.d(
                        StringCipher.decode(byteArrayOf(), 135)
                                + record.lastTime + TextCipher.decode(byteArrayOf(), 86)
                                + System.currentTimeMillis()
                                + StringCipher.decode(byteArrayOf(), 250)
                    )
                    record.reset()
                }
                // The save runs on the io scheduler and reports back on the main thread;
                // registering the disposable with the view model ties the request to that object.
                val json = AppComponentHolder.baseAppComponent.gson().toJson(record)
                val service = ApiServiceProvider.get()
                viewModel.addDisposable(
                    service.saveData(key, json).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RecordSyncConsumer.INSTANCE, RecordSyncHandler(viewModel))
                )
            }
            (getBinding() as GameScratchFragmentMirorioBinding).content.lottieView.cancelAnimation()
            // Together with the cancel above, rewinding to progress 0 makes the next scratch play
            // from the first frame; this runs in both branches.
            val lottieView: LottieAnimationView = (getBinding() as GameScratchFragmentMirorioBinding).content.lottieView
            lottieView.progress = 0.0f
        }

        override fun onAnimationStart(animator: Animator) {
            val scratchButton: ImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
            scratchButton.isEnabled = false
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}
    }

    companion object {
        @JvmStatic
        fun showCoinFly(fragment: MirorioHomeFragment) {
            val coinImage: View = (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.coinImage
            if (!coinImage.isVisible) {
                val coin: View = (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.coinImage
                coin.isVisible = true
            }
            FlyAnimator.startFlight(
                (fragment.getBinding() as GameScratchFragmentMirorioBinding).container,
                (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.coinImage,
                (fragment.getBinding() as GameScratchFragmentMirorioBinding).toolbar.getBalanceView(),
                4,
                AnimatorEndListener(fragment)
            )
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return getPageViewModel()
    }

    /**
     * Reads the balance from UserAssets and remembers it for next time. It animates the coin image
     * from the old value to the new one over 1000 ms, then starts the shared gold sound on every
     * call.
     */
    fun updateBalance() {
        val oldBalance = lastBalance
        val newBalance = UserAssets.getInstance().getCoinBalance()
        lastBalance = newBalance
        val animator = coinAnimator
        if (animator != null) {
            val coinImage: AppCompatImageView = (getBinding() as GameScratchFragmentMirorioBinding).content.coinImage
            animator.play(coinImage, 1000L, oldBalance, newBalance)
        }
        // requireContext throws if the fragment is not attached, so this must only run while it
        // is.
        val context: Context = requireContext()
        if (SoundPlayer.mediaPlayer == null) {
            // The player is stored in a static holder and created once; the application context
            // keeps it from holding this fragment's activity.
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        val mediaPlayer = SoundPlayer.mediaPlayer
        mediaPlayer?.start()
    }

    /**
     * The order matters: observers and the animation controller are set up before the closing
     * updateBalance call, so that first call can animate.
     */
    override fun initView() {
        EventTracker.track(TextCipher.decode(byteArrayOf(), 251))
        val content = (getBinding() as GameScratchFragmentMirorioBinding).content
        content.setViewModel(getPageViewModel())
        getPageViewModel().marqueeMessages.observe(this, Observer<ArrayList<String>> { list ->
            val marqueeView: MarqueeView<Any> = (getBinding() as GameScratchFragmentMirorioBinding).content.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            // An empty list is ignored, so the marquee keeps its earlier messages; posting the
            // start runnable queues it on the view's message queue.
            if (!list.isEmpty()) {
                marqueeView.messages = list
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        })
        getPageViewModel().scratchingState.observe(this, Observer<Boolean> { })
        // Special prizes open in a popup on childFragmentManager, with the picked entry passed to
        // PrizeDialogCallback.
        getPageViewModel().specialPrize.observe(this, object : Observer<DialogEntry> {
            override fun onChanged(entry: DialogEntry) {
                PopupLauncher.show(
                    StringCipher.decode(byteArrayOf(), 58),
                    childFragmentManager,
                    PrizeDialogCallback(this@MirorioHomeFragment, entry)
                )
            }
        })
        getPageViewModel().noticeReward.observe(this, Observer<Float> { value ->
            val dialogManager = getDialogManager()
            // The dialog is always built with 5; the observed value goes only to DismissAction,
            // which runs through the dialog manager.
            val dialog = NoticeDialog.newInstance(5)
            dialogManager.show(
                dialog, parentFragmentManager,
                StringCipher.decode(byteArrayOf(), 247),
                DismissAction(this, value)
            )
        })
        // Reward and bonus dialogs follow the same pattern with different end actions,
        // RefreshLambda and ReloadLambda, each given this fragment.
        getPageViewModel().rewardValue.observe(this, Observer<Float> { value ->
            val dialogManager = getDialogManager()
            val dialog = RewardDialog.newInstance(value)
            dialogManager.show(
                dialog, parentFragmentManager,
                TextCipher.decode(byteArrayOf(), 199), RefreshLambda(this)
            )
        })
        getPageViewModel().bonusValue.observe(this, Observer<Float> { value ->
            val dialogManager = getDialogManager()
            val dialog = BonusDialog.newInstance(value)
            dialogManager.show(
                dialog, parentFragmentManager,
                StringCipher.decode(byteArrayOf(), 209), ReloadLambda(this)
            )
        })
        (getBinding() as GameScratchFragmentMirorioBinding).content.switchView
            .setOnCheckedChangeListener { _, isChecked ->
                isSoundOn = isChecked
            }
        val mode = PageDisplayMode.current
        // Each controller gets this action and decides which LiveData to hand it; the action then
        // observes that LiveData with WalletBalanceObserver for as long as this fragment is alive.
        val observeAction = object : HomeOwner(this) {
            override fun invoke(liveData: MutableLiveData<*>) {
                liveData.observe(this@MirorioHomeFragment, WalletBalanceObserver<Any?>(this))
            }
        }
        // The when covers four modes, and each one builds its own AnimationController over the
        // same observe action.
        val controller: AnimationController = when (mode) {
            PageDisplayMode.OBJECT_ANIMATOR -> ObjectPropertyAnimation(this, observeAction)
            PageDisplayMode.OBJECT_ANIMATION -> SingleObjectAnimation(this, observeAction)
            PageDisplayMode.ANIMATIONS -> ParallelRepeatAnimation(this, observeAction)
            PageDisplayMode.FLOAT_ANIMATION -> FloatAnimation(this, observeAction)
        }
        coinAnimator = controller
        (getBinding() as GameScratchFragmentMirorioBinding).content.lottieView.addAnimatorListener(scratchAnimatorListener)
        val scratchButton: AppCompatImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        // throttleFirst passes the first tap and drops taps for the next second: taps at 0.0 s,
        // 0.4 s and 1.2 s let through the first and third.
        val clicks = scratchButton.clicks().throttleFirst(1L, TimeUnit.SECONDS)
        clicks.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(click: Unit) {
                // Each accepted tap builds a fresh request whose result is delivered on the main
                // thread to ScratchResultHandler.
                val request = RequestObservable(
                    RequestConfig(TextCipher.decode(byteArrayOf(), 90), TextCipher.decode(byteArrayOf(), 209))
                ).deliverOn(AndroidSchedulers.mainThread())
                request.subscribeBy(onNext = ScratchResultHandler(this@MirorioHomeFragment))
            }
        })
        (getBinding() as GameScratchFragmentMirorioBinding).toolbar.setToolbarListener(object : WalletToolbar.ToolbarListener {
            // Both toolbar buttons close the activity; only the left one also sends a local
            // broadcast through the app-wide context.
            override fun onLeftClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                    .sendBroadcast(Intent(StringCipher.decode(byteArrayOf(), 191)))
            }

            override fun onRightClick() {
                requireActivity().finish()
            }
        })
        val layoutButton: View = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        // The layout listener and the pulse effect both attach to the same scratch button
        // instance.
        layoutButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        val pulseButton: AppCompatImageButton = (getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton
        pulseButton.startPulse(this)
        updateBalance()
    }

    override fun onResume() {
        super.onResume()
        // The page is reported to PageTracker on every resume, not only on first display.
        PageTracker.enterPage(PageType.MIRORIO)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // The binding is not attached to the parent; the fragment framework adds the returned root
        // view itself.
        val binding = GameScratchFragmentMirorioBinding.inflate(inflater, group, false)
        return binding
    }

    /**
     * Public entry points that delegate to showCoinFly and updateBalance.
     */
    fun prepare() = showCoinFly(this)

    fun refresh() = updateBalance()

    fun getDialogManager(): DialogManager {
        return dialogManagerLazy.value
    }

    override fun initData() {}

    fun getPageViewModel(): PageListViewModel {
        return viewModelLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

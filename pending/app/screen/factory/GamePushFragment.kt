/*
 * Shows up to four pages one after another, each started from a value in the parcelable state
 * passed in the arguments, then closes the host activity and reports how many pages returned
 * OBTAIN. onActivityCreated stores that state in an activity-scoped view model and queues four
 * steps on a StepRunner, which it starts in lifecycleScope. Each step either starts a page through
 * ActivityLauncher with a ResultObserver that holds the step's continuation, or resumes the
 * continuation at once when checkStepAndResume finds no value for that step. ResultObserver
 * resumes only on FINISH, so each next step begins after the previous page finishes. The runner's
 * complete and cancel callbacks both call reportShownAndFinish.
 */
package app.screen.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.base.helper.addStep
import ui.base.BaseActivity
import app.common.base.BaseFragment
import com.dn.vi.app.common.log.Logs
import com.product.app.R
import app.util.ui.Analytics
import com.product.app.databinding.NfFragmentGamePushBinding
import com.product.app.main.ui.page.game.data.BaseScanStatusView
import app.cache.throttle.EventDispatcher
import app.router.ServiceLocator
import app.route.service.RouteService
import app.core.lifecycle2.ActivityTracker
import app.ads.util.TextHelper
import app.media.model.AdConsumer
import app.api.manager.ValueHolder
import net.jalvovia.attribute.Kind
import app.ad.dialog.ActivityLauncher
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import thirdparty.launch.api.LaunchRequest

/**
 * A dataBinding fragment that displays game push notifications.
 */
class GamePushFragment : BaseFragment<ViewDataBinding>() {

    companion object

    /**
     * Because the provider is keyed on the activity, any other caller that asks the same activity
     * for SessionViewModel gets this instance and sees the state set here. It is built on first
     * read, which needs the fragment to be attached.
     */
    private val viewModel: SessionViewModel by lazy {
        //note that it's activity scoped vm
        ViewModelProvider(requireActivity(), PushViewModelFactory())[SessionViewModel::class.java]
    }

    /**
     * Incremented once per OBTAIN result in ResultObserver and read once in reportShownAndFinish.
     */
    private val shownCount = AtomicInteger()

    /**
     * Receives the shown count when this page finishes.
     */
    var onFinished: AdConsumer<Int>? = null

    /**
     * Logger tagged for this fragment.
     */
    private val logger: Logs.Logger
        get() {
            // A new Logs.logger lookup runs on every read, since this is a getter and not a stored
            // value.
            val logger = Logs.logger(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 243))
            return logger
        }

    /**
     * attachToParent is false, so the inflated root is returned unattached and the fragment
     * machinery adds it to the container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: NfFragmentGamePushBinding =
            NfFragmentGamePushBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val state = arguments?.getParcelable<BaseScanStatusView>(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 123)
        )
        // init data
        if (state == null) {
            // With no state in the arguments, no step is queued and the page closes at once, so
            // onFinished receives 0.
            reportShownAndFinish()
            return
        }
        // The state is stored before any step is queued because checkStepAndResume reads
        // viewModel.pushData to decide whether each step runs.
        viewModel.setState(state)
        val fragmentManager = parentFragmentManager
        //use  coroutine to launch 4 code blocks
        val lifecycleScope = this.lifecycleScope
        val stepRunner = StepRunner(null)
        // The same Runnable serves both callbacks, so the count is reported and the activity
        // closed whether all four steps complete or the runner is cancelled.
        val finishTask = Runnable { reportShownAndFinish() }
        stepRunner.cancelCallback = finishTask
        stepRunner.completeCallback = finishTask

        // Step one dispatches message 2 in both branches: on a skip after the continuation is
        // already resumed, and on a launch right after the page starts, not when it finishes.
        addStep(this, stepRunner) { continuation ->
            if (!checkStepAndResume(1, continuation)) {
                viewModel.dispatchMessage(2)
            } else {
                val imgUrl = state.firstStep
                // A null value yields an empty string, which still gets a page launch with that
                // empty value.
                val img = if (imgUrl != null) TextHelper.resolve(imgUrl) else ""
                // Only step one stores its resolved value in ValueHolder; the other steps skip
                // this.
                ValueHolder.getInstance().setValue(img)
                val params = LaunchRequest.LaunchParams(img)
                // Every step starts its page with visible set to false and the same title and
                // subtitle from the state.
                params.visible = false
                params.subtitle = state.subtitle
                params.title = state.title
                ActivityLauncher.startActivity(
                    requireContext(), params,
                    true, ResultObserver(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 93), continuation)
                )
                viewModel.dispatchMessage(2)
            }
        }

        // Unlike step one, message 3 is dispatched before the check, so it is sent even when this
        // step is skipped.
        addStep(this, stepRunner) { continuation ->
            viewModel.dispatchMessage(3)
            if (checkStepAndResume(2, continuation)) {
                val picUrl = state.secondStep
                val pic = if (picUrl != null) TextHelper.resolve(
                    picUrl
                ) else ""
                val params = LaunchRequest.LaunchParams(pic)
                params.visible = false
                params.subtitle = state.subtitle
                params.title = state.title
                ActivityLauncher.startActivity(
                    requireContext(),
                    params,
                    true,
                    ResultObserver(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 205), continuation)
                )
            }
        }

        // Same pattern as step two: message 4 goes out first, then the third value decides whether
        // a page is started.
        addStep(this, stepRunner) { continuation ->
            viewModel.dispatchMessage(4)
            if (checkStepAndResume(3, continuation)) {
                val picUrl = state.thirdStep
                val pic = if (picUrl != null) TextHelper.resolve(
                    picUrl
                ) else ""
                val params = LaunchRequest.LaunchParams(pic)
                params.visible = false
                params.subtitle = state.subtitle
                params.title = state.title
                ActivityLauncher.startActivity(
                    requireContext(),
                    params,
                    true,
                    ResultObserver(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 251), continuation)
                )
            }
        }

        // This step dispatches no view model message, and it acts only when the fourth value is
        // present.
        addStep(this, stepRunner) { continuation ->
            if (checkStepAndResume(4, continuation)) {
                // decode the event key in place
                val bytes = byteArrayOf()
                for (index in 10 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (53 xor bytes[0].toInt()).toByte()
                val key = String(bytes, Charsets.UTF_8)
                // The event goes out with viewModel.eventParams before the fourth page is started.
                EventDispatcher.dispatch(key, viewModel.eventParams)
                val picUrl = state.fourthStep
                val pic = if (picUrl != null) TextHelper.resolve(
                    picUrl
                ) else ""
                val params = LaunchRequest.LaunchParams(pic)
                params.visible = false
                params.subtitle = state.subtitle
                params.title = state.title
                ActivityLauncher.startActivity(
                    requireContext(),
                    params,
                    true,
                    ResultObserver(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 103), continuation)
                )
            }
        }

        //auto cancel when this lifecycle is destroyed
        lifecycleScope.launch {
            stepRunner.run()
        }
    }

    /**
     * Example: if two pages returned OBTAIN, onFinished receives 2 and the debug line ends with 2.
     * The activity is finished through the BaseActivity cast when it matches, otherwise through
     * the plain activity.
     */
    private fun reportShownAndFinish() {
        val number = shownCount.get()
        logger.debug(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 153) + number)
        onFinished?.accept(number)
        val baseActivity = activity as? BaseActivity
        baseActivity?.finish()
        if (baseActivity == null) {
            activity?.finish()
        }
        val senseService =
            ServiceLocator.getService(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 75)) as RouteService?
        if (senseService?.clearTaskAfterSenseFinished ?: true) {
            ActivityTracker.getInstance().finishActivities(false)
        }
    }

    // A step without an id is skipped: its continuation is resumed and false is returned
    private fun checkStepAndResume(step: Int, `continuation`: Continuation<Boolean>): Boolean {
        logger.debug(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 183) + step)
        val viewModel = viewModel
        // Any step outside 1 to 4 maps to an empty string and is treated like a missing value.
        // Example: step 3 with thirdStep null logs, resumes the continuation with true and returns
        // false, so the caller starts no page and the runner moves on.
        val reason = when (step) {
            1 -> viewModel.pushData.firstStep
            2 -> viewModel.pushData.secondStep
            3 -> viewModel.pushData.thirdStep
            4 -> viewModel.pushData.fourthStep
            else -> ""
        }
        // The check reads viewModel.pushData, while the callers take the value they resolve from
        // the local state.
        if (!reason.isNullOrEmpty()) return true
        logger.info(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 87) + step)
        `continuation`.resumeWith(Result.success(true))
        return false
    }

    /**
     * No view setup here; the layout is only inflated.
     */
    override fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handles the push dialog result.
     */
    private inner class ResultObserver(
        private val pushId: String,
        private val continuation: Continuation<Boolean>
    ) : AdConsumer<Kind> {

        /**
         * As an inner class it uses the fragment's logger and viewModel. CLICK, OBTAIN and CANCEL
         * each log one analytics event named by pushState.eventId, with a single key and value
         * built around pushId. Only FINISH resumes the step's continuation, so a page that never
         * sends FINISH leaves that continuation unresumed. Any other kind is ignored.
         */
        override fun accept(result: Kind) {
            val logger = logger
            logger.verbose(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 47) + pushId +
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 92) + result
            )
            when (result) {
                Kind.CLICK -> {
                    val key = viewModel.pushState.eventId
                    val value = Pair(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 96),
                        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oOOOoOO0(
                            byteArrayOf(), 66,
                            StringBuilder()
                                .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 187))
                                .append(pushId)
                        )
                    )
                    Analytics.logEvent(key, mapOf(value))
                }

                Kind.OBTAIN -> {
                    // Incremented before the event is logged; this running total is what
                    // reportShownAndFinish later passes to onFinished.
                    shownCount.incrementAndGet()
                    val key = viewModel.pushState.eventId
                    val value = Pair(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 71),
                        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oOOOoOO0(
                            byteArrayOf(), 146,
                            StringBuilder()
                                .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 31))
                                .append(pushId)
                        )
                    )
                    Analytics.logEvent(key, mapOf(value))
                }

                Kind.CANCEL -> {
                    val key = viewModel.pushState.eventId
                    val value = Pair(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 193),
                        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(
                            byteArrayOf(), 225,
                            StringBuilder()
                                .append(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 226))
                                .append(pushId)
                        )
                    )
                    Analytics.logEvent(key, mapOf(value))
                }

                Kind.FINISH -> {
                    // Resuming with true hands control back to the StepRunner so the next queued
                    // step, or the completion callback after step four, can run.
                    continuation.resumeWith(Result.success(true))
                }

                else -> {}
            }
        }
    }
}

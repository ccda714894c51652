/*
 * Runs a network speed test screen and shows its progress and result. A fragment-scoped
 * NetworkTestViewModel supplies the measured speed, which drives the speed text and a Lottie
 * frame. An activity-scoped ScenesViewModel runs the task group that bindState builds. The isDone
 * flag is set when that task starts and cleared at its last step, and onDestroyView reads it to
 * decide whether to send an event. setLoading writes the speed into the shared scene detail and
 * forwards the result to resultCallback.
 */
package app.networktest.model

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.tagged.TaggedValue
import app.ui.binding.base.BaseViewModel
import app.ui.common.ToastUtils
import app.media.model.AdConsumer
import app.modules.common.callback.TriConsumer as AdConsumerTwo
import app.crash.handler.FragmentNavigator
import app.antivirus.scenes.R
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.ServiceGroup
import app.antivirus.scenes.databinding.NetworkTestBinding
import app.device.shell.AppLog
import app.network.ConnectInfo
import app.network.NetworkData
import app.main.ui.page.BaseFragment
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.AdViewModelFactory as ScenesViewModelFactory
import app.task.fragment.TaskFragment
import app.common.lib.ui.kit.util.SizeFormatter as ProgressTextFormatter
import app.common.ui.span.SpanHelper as StringSpanHelper
import app.cache.throttle.EventDispatcher
import app.util.text.codec.core.StringDecoder

class NetworkTestFragment : BaseFragment<NetworkTestBinding, ScenesViewModel>() {
    /**
     * The base class's view model, cast to ScenesViewModel wherever its scene methods are needed.
     */
    private val viewModel get() = theViewModel
    /**
     * Receives the Boolean passed to setLoading; nothing is reported while it is null.
     */
    var resultCallback: AdConsumer<Boolean>? = null
    /**
     * Scoped to this fragment and created on first access, so bindState, initData and setLoading
     * all share one instance.
     */
    val networkTestViewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_network_test
    }

    override fun onReady() {
        super.onReady()
        // Asks for fresh connection info; the SSID reaches the screen through the observer
        // registered in initData.
        NetworkData.instance.loadConnectInfo()
    }

    override fun initData() {
        super.initData()
        NetworkData.instance.connectInfo.observe(viewLifecycleOwner, object : Observer<ConnectInfo?> {
            override fun onChanged(networkInfo: ConnectInfo?) {
                // A null ConnectInfo or a null SSID leaves the label empty.
                binding.tvNetworkInfo.text = networkInfo?.ssid ?: ""
            }
        })
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        networkTestViewModel.timeLiveData.observe(viewLifecycleOwner, object : Observer<TaggedValue<Long>?> {
            override fun onChanged(it: TaggedValue<Long>?) {
                if (it == null) return
                // Only code 0 updates the speed, status and animation; any other code just shows a
                // toast.
                if (it.code == 0) {
                    // A missing value counts as zero speed, which puts the animation at frame 33.
                    val speed = it.value as Long? ?: 0L
                    val mbSpeed: String = ProgressTextFormatter.formatValue(speed)
                    val unitString: String = ProgressTextFormatter.formatUnit(speed)
                    binding.tvSpeed.text = "$mbSpeed$unitString" + StringDecoder.decode(byteArrayOf(), 155)
                    binding.tvStatus.text = StringDecoder.decode(byteArrayOf(), 99)
                    // Frame 33..52 of the 69-frame animation, scaled by the speed up to 25 MB.
                    var progress: Float
                    progress = speed.toFloat() / (25 * 1024 * 1024)
                    if (speed > 25 * 1024 * 1024) {
                        progress = 1f
                    }
                    // Maps the ratio onto frames 33 to 52. For example, 13107200 bytes is half of
                    // 25 MB, giving 33 + 9.5 = 42.5 and a Lottie progress of about 0.616.
                    progress = 33 + 19 * progress
                    AppLog.logInfo(
                        StringDecoder.decode(byteArrayOf(), 145),
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 152) + progress +
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 208) + (progress / 69)
                    )
                    // Lottie progress is a fraction of the 0 to 69 range that bindState sets, so
                    // the frame number is divided by 69.
                    binding.lottie.setProgress(progress / 69)
                } else {
                    ToastUtils.showToast(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 247))
                }
            }
        })
    }

    override fun bindState(callback: AdConsumer<Boolean?>) {
        // Stops any running animation and widens the frame range, so setProgress can reach every
        // frame of the 69.
        binding.lottie.cancelAnimation()
        binding.lottie.setMinAndMaxFrame(0, 69)
        // Resets packet loss before a new run, so a previous value does not carry over.
        networkTestViewModel.packetLossLiveData.value = 0f
        // Three actions, run in this order, each built with the shared NetworkTestViewModel.
        val clickActions: MutableList<Action> = ArrayList<Action>()
        clickActions.add(
            Action(
                StringDecoder.decode(byteArrayOf(), 17),
                ClickHandler(networkTestViewModel, null)
            )
        )
        clickActions.add(
            Action(
                StringDecoder.decode(byteArrayOf(), 14),
                AdClickHandler(networkTestViewModel, viewLifecycleOwner, null)
            )
        )
        clickActions.add(Action(StringDecoder.decode(byteArrayOf(), 173), AdLoader(networkTestViewModel, null)))
        val arrSceneInfo: ServiceGroup =
            ServiceGroup(StringDecoder.decode(byteArrayOf(), 18), "", clickActions)
        EventDispatcher.onEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 231))
        // Stays true until the task reports its last step, so leaving the screen mid-run still
        // triggers the event in onDestroyView.
        networkTestViewModel.isDone = true
        binding.view.visibility = View.VISIBLE
        // Shows the task progress fragment in task_layout while the group runs.
        FragmentNavigator.commitFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (viewModel as ScenesViewModel).runTask(arrSceneInfo, object : AdConsumerTwo<Int, Int, Boolean> {
            override fun accept(times: Int, currentTime: Int, animEnd: Boolean) {
                AppLog.logInfo(
                    StringDecoder.decode(byteArrayOf(), 57),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 219) + times +
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 138) + currentTime +
                        StringDecoder.decode(byteArrayOf(), 83) + animEnd
                )
                // Acts on the final step only. With times 3, this fires when currentTime reaches
                // 2, then plays the closing animation, clears isDone and reports true.
                if (currentTime!! >= times!! - 1) {
                    (viewModel as ScenesViewModel).playAmimation(binding.lottie, callback)
                    networkTestViewModel.isDone = false
                    callback.accept(true)
                }
            }
        })
    }

    override fun setupViews() {
        val highlightText: SpannableString = StringSpanHelper.highlight(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 181),
            arrayOf(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 140)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 213))
        )
        binding.tvStatus.text = StringDecoder.decode(byteArrayOf(), 138)
        binding.headerLayout.title.text = highlightText
        (viewModel as ScenesViewModel).adLoaded.observe(this, TimeoutVisibilityObserver<Boolean>(this))
        binding.toolbarLayout.run {
            divider.setBackgroundResource(android.R.color.transparent)
            toolbar.run {
                // Uses the scene detail's title, which setLoading overwrites with speed text.
                setTitle((viewModel as ScenesViewModel).getSceneDetail().title)
                navigationIcon = null
            }
        }
    }

    /**
     * No extra work when the scene goes idle.
     */
    override fun onSceneIdle() {
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so this ScenesViewModel is shared with other fragments in the
        // same activity.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get<ScenesViewModel>(ScenesViewModel::class.java)
    }

    override fun showContent(listener: AdConsumer<Boolean?>) {
        // Reports ready immediately, with no waiting on content.
        listener.accept(true)
    }

    override fun setLoading(result: Boolean) {
        val taggedValue = networkTestViewModel.timeLiveData.getValue()
        // Falls back to zero when nothing has been measured yet.
        val speed = if (taggedValue == null || taggedValue.value == null) {
                    0L
                } else {
                    taggedValue.value as Long
                }

        var mbSpeed: String = ProgressTextFormatter.formatValue(speed)
        var unitString: String = ProgressTextFormatter.formatUnit(speed)

        (viewModel as ScenesViewModel).getSceneDetail()::title.set(mbSpeed + unitString + StringDecoder.decode(byteArrayOf(), 17))
        (viewModel as ScenesViewModel).getSceneDetail()::subtitle.set((StringDecoder.decode(byteArrayOf(), 147) + (
            when {
                // Picks the subtitle wording by speed band, with upper limits of 50 KB, 300 KB, 1
                // MB and 10 MB. For example, 204800 bytes is below 300 × 1024, so it lands in the
                // second band.
                speed < 50 * 1024 -> StringDecoder.decode(byteArrayOf(), 100)
                speed < 300 * 1024 -> StringDecoder.decode(byteArrayOf(), 129)
                speed < 1 * 1024 * 1024 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 198)
                speed < 10 * 1024 * 1024 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 237)
                else -> StringDecoder.decode(byteArrayOf(), 9)
            }
        ) + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 69)))
        (viewModel as ScenesViewModel).getSceneDetail()::title.set(speed.toString())
        (viewModel as ScenesViewModel).getSceneDetail()::subtitle.set("" + networkTestViewModel.delayResult.getValue())
        // Forwards the result unchanged; nothing happens if no callback was set.
        if (resultCallback != null) {
            resultCallback?.accept(result)
        }
    }

    override fun showSubtitle(callback: AdConsumer<Boolean?>) {
        (viewModel as ScenesViewModel).playAnimationOnce(binding.lottie, callback)
    }

    override fun onDestroyView() {
        // Sends the event only if the task had not reached its last step before the view went
        // away.
        if (networkTestViewModel.isDone) {
            EventDispatcher.onEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 217))
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Lets outside code reach the fragment's binding.
         */
        fun binding(fragment: NetworkTestFragment) = fragment.binding
        init {
            // Decodes a string once when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 123)
        }
    }
}

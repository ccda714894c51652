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
import app.antivirus.common.function.AdConsumerTwo
import app.crash.handler.FragmentNavigator
import app.antivirus.scenes.R
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.ServiceGroup
import app.antivirus.scenes.databinding.NetworkTestBinding
import app.device.shell.AppLog
import app.network.ConnectInfo
import app.network.NetworkData
import app.antivirus.scenes.ui.BaseFragment
import app.scenes.ad.loading.ScenesViewModel
import app.antivirus.scenes.ui.scene.ScenesViewModelFactory
import app.task.fragment.TaskFragment
import app.kit.core.text.util.format.ProgressTextFormatter
import app.kit.core.text.util.format.StringSpanHelper
import app.cache.throttle.EventDispatcher
import app.util.text.codec.core.StringDecoder

class NetworkTestFragment : BaseFragment<NetworkTestBinding>() {
    var resultCallback: AdConsumer<Boolean>? = null
    val networkTestViewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun initDialog() {
        super.initDialog()
        NetworkData.getInstance().loadConnectInfo()
    }

    override fun observeEvents() {
        super.observeEvents()
        NetworkData.getInstance().connectInfo.observe(viewLifecycleOwner, object : Observer<ConnectInfo?> {
            override fun onChanged(networkInfo: ConnectInfo?) {
                binding.tvNetworkInfo.text = networkInfo?.connectInfo ?: ""
            }
        })
        networkTestViewModel.packetLossLiveData.observe(viewLifecycleOwner, object : Observer<TaggedValue?> {
            override fun onChanged(it: TaggedValue?) {
                if (it == null) return
                if (it.code == 0) {
                    val speed = it.value as Long? ?: 0L
                    val mbSpeed: String = ProgressTextFormatter.formatSize(speed)
                    val unitString: String = ProgressTextFormatter.formatUnit(speed)
                    binding.tvSpeed.text = "$mbSpeed$unitString" + StringDecoder.decode(byteArrayOf(), 155)
                    binding.tvStatus.text = StringDecoder.decode(byteArrayOf(), 99)
                    // Frame 33..52 of the 69-frame animation, scaled by the speed up to 25 MB.
                    var progress: Float
                    progress = speed.toFloat() / (25 * 1024 * 1024)
                    if (speed > 25 * 1024 * 1024) {
                        progress = 1f
                    }
                    progress = 33 + 19 * progress
                    AppLog.logInfo(
                        StringDecoder.decode(byteArrayOf(), 145),
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 152) + progress +
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 208) + (progress / 69)
                    )
                    binding.lottie.setProgress(progress / 69)
                } else {
                    ToastUtils.showToast(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 247))
                }
            }
        })
    }

    override fun initView(callback: AdConsumer<Boolean>) {
        binding.lottie.cancelAnimation()
        binding.lottie.setMinAndMaxFrame(0, 69)
        networkTestViewModel.progress.value = 0f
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
        EventDispatcher.addListener(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 231))
        networkTestViewModel.isDone = true
        binding.view.visibility = View.VISIBLE
        FragmentNavigator.commitFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (viewModel as ScenesViewModel).sceneConfig(arrSceneInfo, object : AdConsumerTwo<Int?, Int?, Boolean?> {
            override fun accept(times: Int?, currentTime: Int?, animEnd: Boolean?) {
                AppLog.logInfo(
                    StringDecoder.decode(byteArrayOf(), 57),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 219) + times +
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 138) + currentTime +
                        StringDecoder.decode(byteArrayOf(), 83) + animEnd
                )
                if (currentTime!! >= times!! - 1) {
                    (viewModel as ScenesViewModel).playAnimationWithCallback(binding.lottie, callback)
                    networkTestViewModel.isDone = false
                    callback.accept(true)
                }
            }
        })
    }

    override fun loadData() {
        val highlightText: SpannableString = StringSpanHelper.create(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 181),
            arrayOf(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 140)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 213))
        )
        binding.tvStatus.text = StringDecoder.decode(byteArrayOf(), 138)
        binding.headerLayout.title.text = highlightText
        (viewModel as ScenesViewModel).adLoaded.observe(this, AdViewModelFactory(this))
        binding.toolbarLayout.run {
            divider.setBackgroundResource(android.R.color.transparent)
            toolbar.run {
                setTitle((viewModel as ScenesViewModel).sceneStore.title)
                navigationIcon = null
            }
        }
    }

    override fun releaseBinding() {
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get<ScenesViewModel>(ScenesViewModel::class.java)
    }

    override fun onCancel(listener: AdConsumer<Boolean>) {
        listener.accept(true)
    }

    override fun onProgressFinished(result: Boolean) {
        val taggedValue = networkTestViewModel.packetLossLiveData.getValue()
        val speed = if (taggedValue == null || taggedValue.value == null) {
                    0L
                } else {
                    taggedValue.value as Long
                }

        var mbSpeed: String = ProgressTextFormatter.formatSize(speed)
        var unitString: String = ProgressTextFormatter.formatUnit(speed)

        (viewModel as ScenesViewModel).sceneStore.setText(mbSpeed + unitString + StringDecoder.decode(byteArrayOf(), 17))
        (viewModel as ScenesViewModel).sceneStore.setDetail((StringDecoder.decode(byteArrayOf(), 147) + (
            when {
                speed < 50 * 1024 -> StringDecoder.decode(byteArrayOf(), 100)
                speed < 300 * 1024 -> StringDecoder.decode(byteArrayOf(), 129)
                speed < 1 * 1024 * 1024 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 198)
                speed < 10 * 1024 * 1024 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 237)
                else -> StringDecoder.decode(byteArrayOf(), 9)
            }
        ) + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 69)))
        (viewModel as ScenesViewModel).sceneStore.setText(speed.toString())
        (viewModel as ScenesViewModel).sceneStore.setDetail("" + networkTestViewModel.delayResult.getValue())
        if (resultCallback != null) {
            resultCallback?.accept(result)
        }
    }

    override fun onRetry(callback: AdConsumer<Boolean>) {
        (viewModel as ScenesViewModel).retry(binding.lottie, callback)
    }

    override fun onDestroyView() {
        if (networkTestViewModel.isDone) {
            EventDispatcher.addListener(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 217))
        }
        super.onDestroyView()
    }

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 123)
        }
    }
}

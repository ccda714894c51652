/*
 * Sets up a scene screen: the window is configured first, then the intent's config goes into the
 * ViewModel and two steps run in order through one tracker. The first step attaches the scene
 * store's dialog fragment to the container and requests an ad load. The second loads an ad with
 * this activity as context. Each step passes its continuation to a callback wrapper. The tracker's
 * interrupt and finish paths share one runnable that posts true to finishEvent.
 */
package app.envelope

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.lib.core.app.base.helper.StepRunner as ConfirmTracker
import com.util.reflect.call.MethodInvoker
import app.text.codec.bytes.decoder.ByteTextDecoder
import core.sdk.scenes.R
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.envelopetest.viewmodel.ResumeOnBoolean as AdResultCallback
import app.envelopetest.viewmodel.ContinuationBooleanConsumer as SceneResultCallback
import core.sdk.scenes.databinding.ScenesActivityEnvelopeTestBinding
import app.device.shell.AppLog
import app.antivirus.scenes.data.ItemInfo as AdController
import app.ui.binding.base.BaseBindingActivity
import core.util.flow.lifecycle.steps.ext.addStep

import kotlinx.coroutines.launch

import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * 红包测试场景页：在 FrameLayout 中展示场景，并按步骤串联展示与加载流程。
 */
class EnvelopeTestActivity : BaseBindingActivity<ScenesActivityEnvelopeTestBinding, ScenesViewModel>() {

    override fun getLayoutId() = R.layout.scenes_activity_envelope_test

    /**
     * The ViewModel comes from this activity's own viewModelStore through AdViewModelFactory, so
     * it is scoped to this activity.
     */
    override fun createViewModel() = ViewModelProvider(viewModelStore, AdViewModelFactory()).get(ScenesViewModel::class.java)

    override fun loadData() {
        val window: Window = window
        // A reflective call fetches a view from the window, and the next call passes that view the
        // flag value 1280.
        val view: View = MethodInvoker.invokeForResult(byteArrayOf(), 228, window, 0)
        MethodInvoker.invokeVoid(byteArrayOf(), 201, view, 1280)
        // 允许内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            // The modified attributes must be assigned back to the window for the new mode to take
            // effect.
            window.attributes = attributes
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 从 Intent 中取出场景配置
        val config = intent.getParcelableExtra<AdController>(oO0O00o.oO0oOO00(byteArrayOf(), 185))
        // The config is null if the intent lacks the extra, and it is passed on unchanged.
        viewModel.setSceneConfig(config)

        val lifecycleScope = lifecycleScope
        val tracker = ConfirmTracker(null)
        val timeoutRunnable = java.lang.Runnable {
            AppLog.logWarning(oO0O00o.oO0oOO00(byteArrayOf(), 235), ByteTextDecoder.decode(byteArrayOf(), 12))
            viewModel.finishEvent.postValue(true)
        }
        // Because both hooks use the same runnable, an interrupt and a normal finish both log a
        // warning and post true to finishEvent.
        tracker.onInterrupt = timeoutRunnable
        tracker.onFinish = timeoutRunnable
        // 第一步：在容器中展示场景
        addStep(this, tracker) { continuation ->
            AppLog.logWarning(oO0O00o.oO0oOO00(byteArrayOf(), 225), oO0O00o.oO0oOO00(byteArrayOf(), 185))
            val store = viewModel.getSceneStore()
            val container: FrameLayout = binding.sceneContainer
            // The continuation is wrapped so the scene's result callback can resume this step.
            store.attachDialogFragment(this, container, SceneResultCallback<Any>(continuation))
            viewModel.requestAdLoad()
        }
        // 第二步：交给 ViewModel 继续处理，完成后恢复执行
        addStep(this, tracker) { continuation ->
            AppLog.logWarning(ByteTextDecoder.decode(byteArrayOf(), 13), oO0O00o.oO0oOO00(byteArrayOf(), 244))
            viewModel.loadAdWithContext(this, AdResultCallback(continuation))
        }
        lifecycleScope.launch {
            // Both steps are registered before start runs, and the launch ties the run to this
            // activity's lifecycle.
            tracker.start()
        }
    }
}

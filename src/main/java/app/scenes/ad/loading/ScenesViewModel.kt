/*
 * Drives a loading scene that runs a list of scan tasks, plays Lottie animation segments and waits
 * for an ad result. setSceneConfig must run first: it picks the helper held in sceneStore, which
 * the scene, detail and animation methods read. runTask walks the task list, republishes the group
 * on adapterLazy and reports progress to a callback, then waits on adLoaded for the rest of an
 * 8-second budget. requestAdLoad and waitAdLoadEnd both write adLoaded, and loadAdWithContext
 * hands the scene's title to ActivityLauncher.
 */
package app.scenes.ad.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import app.ad.dialog.ActivityLauncher
import app.util.support.ScopeUtil
import app.ui.binding.base.BaseViewModel
import app.ads.loader.BannerLoader
import ui.model.TypedValue2
import app.media.model.AdConsumer
import app.modules.common.callback.TriConsumer
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ItemInfo
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.ServiceBinding
import app.antivirus.scenes.data.ServiceGroup
import app.clean.dialog.BaseCleanHelper
import app.clean.dialog.AdViewModel
import net.jalvovia.attribute.ResourceRef
import app.device.shell.AppLog
import app.security.strings.crypt.StringDecryptor
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import ObserverRegistry.channel.ResultChannel
import lib.text.lookup.codec.TextLookup

class ScenesViewModel : BaseViewModel() {

    // 场景配置
    private lateinit var sceneConfig: ItemInfo

    /**
     * Assigned only when the lookup in setSceneConfig finds a helper; until then any call through
     * getSceneStore throws UninitializedPropertyAccessException.
     */
    private lateinit var sceneStore: BaseCleanHelper

    /**
     * Total budget in seconds shared by the task run and the ad wait in runTask; it becomes 8000
     * ms there.
     */
    private val timeoutSeconds = 8

    /**
     * Carries the task group; runTask resends the same instance after each status change so
     * observers can redraw it.
     */
    val adapterLazy = ResultChannel<ServiceGroup?>()

    /**
     * Ad availability result; a null from getValue means no result has been sent yet, which
     * waitAdLoadEnd polls for.
     */
    val adLoaded = ResultChannel<Boolean>()


    fun getSceneStore(): BaseCleanHelper {
        return sceneStore
    }

    // 设置场景配置
    fun setSceneConfig(config: ItemInfo?) {

        // A null config ends the scene at once through finishEvent instead of leaving sceneConfig
        // unset.
        if (config == null) {
            AppLog.logWarning(
                StringDecryptor.decrypt(byteArrayOf(), 178),
                StringDecryptor.decrypt(byteArrayOf(), 56)
            )
            finishEvent.postValue(true)
            return
        }

        this.sceneConfig = config
        // 获取执行器
        val executor = AdViewModel.getInstance().lookup(config.type)
        // The helper is chosen by config.type; sceneConfig is already set even when no helper
        // matches.
        if (executor != null) {
            //设置执行器
            this.sceneStore = executor
            //先设置扫描结果
            executor.getGroup()?.let {
                // A group already present on the helper is published right away, before any task
                // runs.
                adapterLazy.send(it)
            }

        } else {
            AppLog.logWarning(
                StringDecryptor.decrypt(byteArrayOf(), 147),
                TextLookup.decode(byteArrayOf(), 170) + config.type + "]"
            )
            // With no helper, sceneStore stays unassigned, so nothing may call the scene methods
            // after this branch.
            finishEvent.postValue(true)
        }
    }

    fun getSceneConfig(): ItemInfo {
        return sceneConfig
    }

    // 获取当前场景详情
    fun getSceneDetail(): ListItem {
        return getSceneStore().getDetail()
    }

    fun getCurrentScene(): ServiceBinding? {
        return getSceneStore().getSession()
    }

    fun runTask(
        serviceGroup: ServiceGroup?,
        function1: TriConsumer<Int, Int, Boolean>
    ) {
        ScopeUtil.launch(this) {
            val tasks = serviceGroup?.items
            // A null or empty list still waits 2000 ms, then reports (0, 0, true) as if finished.
            if (tasks == null || tasks.isEmpty()) {
                delay(2000)
                function1.accept(0, 0, true)
                return@launch
            }
            val startTime = System.currentTimeMillis()
            // 遍历所有任务进行执行
            for ((index, task) in tasks.withIndex()) {
                // Status 2 is set and published before the handler runs, and status 3 after it, so
                // each task shows both states.
                task.revision = 2
                adapterLazy.send(serviceGroup)
                task.handler()
                task.revision = 3
                // The last task skips the in-loop report; its report comes after the loop. For 3
                // tasks the calls are (3,0), (3,1), then (3,2) after the timeout check.
                if (index >= tasks.size - 1) {
                    continue
                }
                adapterLazy.send(serviceGroup)
                function1.accept(tasks.size, index, true)
            }

            // 参考timeoutSeconds标识
            val timeoutMillis = (timeoutSeconds * 1000L)
            // 检查是否已经超时
            val elapsedTime = System.currentTimeMillis() - startTime
            // Example: if the tasks take 3000 ms, the else branch waits up to 5000 ms for
            // adLoaded; if they take 9000 ms, the final report is sent at once.
            if (elapsedTime > timeoutMillis) {
                // 超时，立即完成
                adapterLazy.send(serviceGroup)
                function1.accept(tasks.size, tasks.size - 1, true)
            } else {
                // 未超时，等待剩余时间
                val remainingTime = timeoutMillis - elapsedTime
                // 等待广告加载，但不超过8秒
                waitAdLoadEnd(remainingTime)
                // The final report does not depend on whether an ad result arrived in time;
                // waitAdLoadEnd's return value is ignored.
                function1.accept(tasks.size, tasks.size - 1, true)
            }
        }
    }

    fun playAmimationForScene(lottieAnimationView: LottieAnimationView, callback: AdConsumer<Boolean>) {
        // 根据当前场景设置动画
        val currentScene = getCurrentScene()
        // Without a session the callback gets false, the only path in these animation methods that
        // reports failure.
        if (currentScene == null) {
            AppLog.logWarning(
                StringDecryptor.decrypt(byteArrayOf(), 179),
                TextLookup.decode(byteArrayOf(), 242)
            )
            callback.accept(false)
            return
        }
        lottieAnimationView.setAnimation(currentScene.label)

        // 如果没有场景动画配置，直接返回成功
        val scenePrimaryPair = currentScene.primary
        // The animation file is already set from the label; a missing primary range skips playback
        // and counts as success.
        if (scenePrimaryPair == null) {
            callback.accept(true)
            return
        }

        lottieAnimationView.setMinAndMaxFrame(scenePrimaryPair.first, scenePrimaryPair.second)
        lottieAnimationView.speed = 1f
        lottieAnimationView.repeatCount = 0
        lottieAnimationView.repeatMode = ValueAnimator.RESTART
        // The listener reports true on both end and cancel, so a cancelled segment still lets the
        // caller continue.
        lottieAnimationView.addAnimatorListener(
            AnimationEndHideListener(
                lottieAnimationView,
                scenePrimaryPair,
                callback
            )
        )
        lottieAnimationView.playAnimation()
    }

    /**
     * Only sets a single run and attaches the listener; playback must be started elsewhere for the
     * callback to fire.
     */
    fun playAmimation(lottieAnimationView: LottieAnimationView, callback: AdConsumer<Boolean>) {
        lottieAnimationView.repeatCount = 0
        lottieAnimationView.addAnimatorListener(
            AnimationEndFinishListener(
                lottieAnimationView,
                callback
            )
        )
    }

    fun playLoopAnimation(lottieAnimationView: LottieAnimationView, callback: AdConsumer<Boolean>) {
        val scene = getCurrentScene()
        val animPair = scene?.secondary
        // The callback is invoked only when there is no secondary range; otherwise the range loops
        // with no listener until something cancels it.
        if (animPair == null) {
            callback.accept(true)
        } else {
            lottieAnimationView.setMinAndMaxFrame(animPair.first, animPair.second)
            lottieAnimationView.speed = 1f
            lottieAnimationView.repeatCount = ValueAnimator.INFINITE
            lottieAnimationView.repeatMode = ValueAnimator.RESTART
            lottieAnimationView.playAnimation()
        }
    }

    fun requestAdLoad() {

        val config = getSceneConfig()

        val adId = config.title
        // A missing title sends false to adLoaded so waitAdLoadEnd stops polling early.
        if (adId.isNullOrEmpty()) {
            adLoaded.send(false)
            return
        }
        BannerLoader.getInstance().isLoggable(adId, object : AdConsumer<TypedValue2<ResourceRef>> {
            override fun accept(t: TypedValue2<ResourceRef>) {
                AppLog.logInfo(
                    StringDecryptor.decrypt(byteArrayOf(), 173),
                    t.toString()
                )

                // 仅在加载结果状态序号为2时检查广告是否可用
                if (t.key.ordinal == 2) {
                    // Availability is read from BannerLoader rather than from t, and other
                    // ordinals send nothing, leaving adLoaded empty.
                    val adChecked = BannerLoader.getInstance().isAvailable(adId)
                    adLoaded.send(adChecked)
                }

            }
        })
    }

    /**
     * 加载广告
     *
     */
    fun loadAdWithContext(context: Context, callback: AdConsumer<Boolean>) {
        // 获取当前场景信息

        val adId = getSceneConfig().title
        // 如果没有广告ID，直接返回成功
        if (adId.isNullOrEmpty()) {
            AppLog.logWarning(
                StringDecryptor.decrypt(byteArrayOf(), 194),
                TextLookup.decode(byteArrayOf(), 5)
            )
            // A missing title reports success so the caller proceeds without an ad.
            callback.accept(true)
            return
        }
        val tag = StringDecryptor.decrypt(byteArrayOf(), 46)
        // 内联混淆的日志片段：逐字节异或还原
        val logBytes = byteArrayOf()
        for (i in 5 downTo 1) {
            logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
        }
        logBytes[0] = (logBytes[0].toInt() xor 153).toByte()
        AppLog.logWarning(
            tag,
            String(logBytes, Charsets.UTF_8) + StringDecryptor.decrypt(byteArrayOf(), 70) + adId
        )
        // The title serves as the id passed to ActivityLauncher; AdStateConsumer receives this
        // view model, the id and the caller's callback.
        ActivityLauncher.startByUrl(context, adId, false, AdStateConsumer<Any>(this, adId, callback))
    }

    suspend fun waitAdLoadEnd(waitTime: Long): Boolean {
        // Polls every 100 ms until a value appears; on timeout withTimeoutOrNull yields null,
        // which becomes false.
        val bool = withTimeoutOrNull(waitTime) {
            var hasValue = adLoaded.getValue()
            while (hasValue == null) {
                delay(100)
                hasValue = adLoaded.getValue()
            }
            hasValue
        }?:false

        // If still empty after the wait, the current availability is sent so later readers of
        // adLoaded see a value; an absent title is queried as "".
        if (adLoaded.getValue() == null) {
            val adId = getSceneConfig().title?:""
            val adChecked =  BannerLoader.getInstance().isAvailable(adId)
            adLoaded.send(adChecked)
        }
        return bool
    }

    /**
     * 播放动画
     *
     */
    fun playAnimationOnce(lottieView: LottieAnimationView, callback: AdConsumer<Boolean>) {
        // 根据当前场景设置动画
        val currentScene = getCurrentScene()

        // 如果没有场景动画配置，直接返回成功
        val sceneSecondaryPair = currentScene?.fallback
        // Here the fallback range decides playback; with none, the callback gets true and the
        // detail's options action is not run.
        if (sceneSecondaryPair == null) {
            callback.accept(true)
            return
        }

        val sceneDetail = getSceneStore().getDetail()
        // The detail's options action runs before the segment starts playing.
        sceneDetail.options?.invoke()

        lottieView.setMinAndMaxFrame(sceneSecondaryPair.first, sceneSecondaryPair.second)
        lottieView.speed = 1f
        lottieView.repeatCount = 0
        lottieView.repeatMode = ValueAnimator.RESTART
        lottieView.addAnimatorListener(
            AnimationEndResetListener(
                lottieView, sceneSecondaryPair, callback
            )
        )
        lottieView.playAnimation()
    }


    // 播放动画的监听器
    private class AnimationEndResetListener(private val lottieView: LottieAnimationView, pair: IntPair, private val callback: AdConsumer<Boolean>) :
        AnimatorListenerAdapter() {
        /**
         * Ending cancels the view's animation and then reports true.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieView.cancelAnimation()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieView.cancelAnimation()
            callback.accept(true)
        }
    }

    private class AnimationEndHideListener(private val lottieView: LottieAnimationView, pair: IntPair, private val callback: AdConsumer<Boolean>) :
        AnimatorListenerAdapter() {
        /**
         * Same end and cancel handling as the reset listener; the pair argument is not stored.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieView.cancelAnimation()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieView.cancelAnimation()
            callback.accept(true)
        }
    }

    /**
     * Unlike the other two listeners it takes no frame range.
     */
    private class AnimationEndFinishListener(private val lottieView: LottieAnimationView, private val callback: AdConsumer<Boolean>) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieView.cancelAnimation()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieView.cancelAnimation()
            callback.accept(true)
        }
    }

    companion object {
        /**
         * Runs once when the class is initialized; the decrypted result is discarded.
         */
        init {
            // 类加载时调用字符串解密器
            StringDecryptor.decrypt(byteArrayOf(), 95)
        }
    }
}

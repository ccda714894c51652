/*
 * Serves ad-load requests for one ad position, one load at a time. performLoad takes the next
 * queued TaskHandler or, when allowed, builds an AdLoadTask from the placement settings. It then
 * either satisfies that task from AdCache or starts a real load through AdManager2. While
 * isLoading is set, session tasks are re-queued in pendingQueue and other tasks fail at once. Each
 * real load registers a LoadListener under the placement's strategy name in ClickHandler; the
 * listener forwards every state to the task and, on its ordinal-4 state, clears the flag,
 * unregisters itself and calls requestLoad again.
 */
package app.ad.manager.loader

import android.text.TextUtils
import androidx.appcompat.app.nat.vm.ANat
import app.ads.loader.Callback2 as AdSettings
import app.ad.common.sdk.core.LogLevel
import net.jalvovia.attribute.ResourceRef
import app.ad.common.sdk.core.log
import app.ad.manager.open.cache.AdInitStateHolder
import app.cache.queue.TaskQueue
import app.task.handler.SessionTask
import app.task.handler.TaskHandler
import ad.cache.ready.AdCache
import ad.cache.ready.AdLoadTask
import app.sdk.action.state.TimedTask
import ad.log.AdLogger as DebugLog
import app.text.format.runtime.AdUtils
import app.text.codec.bytes.decoder.ByteTextDecoder
import ad.manager.AdManager2
import ad.sdk.manager.param.AdFailInfo as AdResult
import ad.manager.ClickHandler
import app.util.text.codec.core.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告加载器
 */
class AdLoader(
    val adPosition: String // 广告位
) {
    val logTag = "${ByteTextDecoder.decode(byteArrayOf(), 194)}$adPosition]"
    /**
     * Tasks waiting for this position; performLoad polls the head, and session tasks are added
     * back here when they arrive while a load is running.
     */
    val pendingQueue = TaskQueue<TaskHandler>()
    /**
     * Set just before a load is started and cleared in LoadListener's ordinal-4 branch; while it
     * is true, performLoad starts no second load.
     */
    var isLoading = AtomicBoolean(false)

    /**
     * 请求广告加载
     * @param allowNew 队列为空时是否按配置创建新的加载任务
     */
    fun requestLoad(allowNew: Boolean) {
        LogLevel.DEBUG.log(logTag, "${ByteTextDecoder.decode(byteArrayOf(), 57)}$allowNew[$adPosition]")
        performLoad(allowNew)
    }

    /**
     * 实际执行加载逻辑
     * @param allowNew 队列为空时是否按配置创建新的加载任务
     */
    fun performLoad(allowNew: Boolean) {
        val logger = LogLevel.DEBUG
        logger.log(logTag, "${StringDecoder.decode(byteArrayOf(), 61)}$allowNew${StringDecoder.decode(byteArrayOf(), 222)}${pendingQueue.items.size}${StringDecoder.decode(byteArrayOf(), 28)}$adPosition]")

        // Queued tasks take precedence; a new task is built from settings only when the queue is
        // empty and allowNew is true.
        var adSelection: TaskHandler? = pendingQueue.items.poll()
        if (adSelection == null && allowNew) {
            val cache = AdCache.HOLDER.getInstance()
            val position = adPosition
            val provider = AdSettings.getInstance().attributeList()
            if (provider == null) {
                logger.log(StringDecoder.decode(byteArrayOf(), 123), ByteTextDecoder.decode(byteArrayOf(), 222))
            } else {
                val placement = provider.findItem(position, 2)
                if (placement == null) {
                    logger.log(ByteTextDecoder.decode(byteArrayOf(), 168), "${StringDecoder.decode(byteArrayOf(), 90)}$position")
                } else {
                    val load: Boolean
                    if (!AdSettings.getInstance().loaded) {
                        // 配置未启用
                        logger.log(ByteTextDecoder.decode(byteArrayOf(), 243), "${ByteTextDecoder.decode(byteArrayOf(), 114)}${placement.value}")
                        load = false
                    } else if (cache.hasReadyAds(placement)) {
                        // 已有可用缓存
                        logger.log(StringDecoder.decode(byteArrayOf(), 144), "${StringDecoder.decode(byteArrayOf(), 31)}${placement.value}")
                        load = false
                    } else {
                        // A new load is wanted when any of three name sets matches: postNames by
                        // placement name, resultNames by type, or historyNames by value. For
                        // example, a placement whose type is in resultNames loads even if its name
                        // and value match nothing.
                        load = AdSettings.getInstance().postNames.contains(placement.name) ||
                            AdSettings.getInstance().resultNames.contains(placement.type) ||
                            AdSettings.getInstance().historyNames.contains(placement.value)
                    }

                    if (load) {
                        // The new task is not queued; the rest of this call handles it directly.
                        adSelection = AdLoadTask(ResourceRef(placement.name), placement, null)
                    } else {
                        logger.log(StringDecoder.decode(byteArrayOf(), 192), "${StringDecoder.decode(byteArrayOf(), 132)}$position")
                    }
                }
            }
        }

        if (adSelection == null) {
            logger.log(logTag, ByteTextDecoder.decode(byteArrayOf(), 86))
            return
        }

        val isSessionTask = adSelection is SessionTask
        val shouldLoad: Boolean
        if (!isSessionTask) {
            logger.log(logTag, StringDecoder.decode(byteArrayOf(), 29))
            shouldLoad = true
        } else {
            // Session tasks are first served from a cached entry of their pool. On a hit, the
            // entry is attached, READY then CONSENT_OBTAINED are reported, and no network load
            // happens.
            val selection = AdCache.HOLDER.getInstance().pickEntry((adSelection as SessionTask).pool)
            if (selection != null) {
                logger.log(logTag, "${ByteTextDecoder.decode(byteArrayOf(), 113)}${selection.sequence}")
                adSelection.setConnection(selection)
                adSelection.complete(AdInitStateHolder.READY)
                adSelection.complete(AdInitStateHolder.CONSENT_OBTAINED)

                // isSessionTask is true here, so this recursive call polls the next queued task
                // and may create a new one, continuing to drain the queue.
                requestLoad(isSessionTask)
                shouldLoad = false
            } else {
                logger.log(logTag, ByteTextDecoder.decode(byteArrayOf(), 26))
                shouldLoad = true
            }
        }

        logger.log(logTag, "${StringDecoder.decode(byteArrayOf(), 143)}$shouldLoad${StringDecoder.decode(byteArrayOf(), 195)}${isLoading.get()}")
        if (!shouldLoad) return
        // Only one load runs at a time: a session task goes back to the queue to be retried after
        // the current load ends, while any other task fails immediately.
        if (isLoading.get()) {
            logger.log(logTag, ByteTextDecoder.decode(byteArrayOf(), 231))
            if (isSessionTask) pendingQueue.items.add(adSelection)
            else adSelection.complete(AdInitStateHolder.FAILED, StringDecoder.decode(byteArrayOf(), 26))
            return
        }

        val cacheKey = adSelection.getAttribute()

        logger.log(logTag, "${StringDecoder.decode(byteArrayOf(), 240)}$cacheKey")
        // An AdLoadTask can be met by ready cached ads, but only if its placement is still in the
        // settings list. It then reports SUCCESS and CONSENT_OBTAINED, and the loader moves on
        // without allowing new tasks.
        if (adSelection is AdLoadTask) {
            val hasPlacement = AdSettings.getInstance().attributeList()?.items?.contains(cacheKey) == true
            if (hasPlacement && AdCache.HOLDER.getInstance().hasReadyAds(cacheKey)) {
                logger.log(logTag, ByteTextDecoder.decode(byteArrayOf(), 142))
                adSelection.complete(AdInitStateHolder.SUCCESS, ByteTextDecoder.decode(byteArrayOf(), 27))
                adSelection.complete(AdInitStateHolder.CONSENT_OBTAINED)
                requestLoad(false)
                return
            }
        }

        // From here on a load counts as in flight; within this class the flag is cleared in
        // LoadListener.setState on the ordinal-4 state.
        isLoading.set(true)
        val p = adSelection.priority
        val m = adSelection.mode

        val builder = StringBuilder()
        AdUtils.fillBuilder(byteArrayOf(), 111, builder, p)
        logger.log(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 217)).append(m).toString())

        // 发起 loadAD 调用
        val registry = ClickHandler.getInstance()
        val placementName = cacheKey.name
        val listener: TimedTask = LoadListener(adSelection)
        val strategyName = ANat.getStrategyName(placementName)
        DebugLog.log("ad-manager", " loadAD -- $strategyName")
        val result: AdResult
        // Without a strategy name there is no listener key, so loadAD is not called and the task
        // fails with code -1.
        if (!TextUtils.isEmpty(strategyName)) {
            // The listener is registered before loadAD so callbacks for this strategy can reach
            // it; setState removes it again.
            registry.loadListeners[strategyName] = listener
            // Priority and mode are passed only when either is positive: with p = 0 and m = 0 the
            // one-argument loadAD is used, and with p = 2 and m = 0 the three-argument form.
            val loadAD = if (p > 0 || m > 0) {
                AdManager2.getInstance().loadAD(placementName, p, m)
            } else {
                AdManager2.getInstance().loadAD(placementName)
            }
            DebugLog.log("ad-manager", " loadAD --   sessionId = $loadAD")
            // A non-negative return is a session id, meaning the load started; the listener is
            // told STARTED, and later states arrive through it.
            if (loadAD >= 0) {
                listener.runOnMainThread(AdInitStateHolder.STARTED)
                return
            }
            // Negative codes become an AdResult whose code is the number as text. For example, -3
            // gives code "-3" with message "max limit", and an unlisted -7 gives code "-7" with an
            // empty message.
            result = when (loadAD) {
                -1 -> AdResult("-1", "no this position", "", "")
                -2 -> AdResult("-2", "ad is loading", "", "")
                -3 -> AdResult("-3", "max limit", "", "")
                -4 -> AdResult("-4", "can load sid is null", "", "")
                -5 -> AdResult("-5", "load placement is error", "", "")
                else -> AdResult("$loadAD", "", "", "")
            }
            DebugLog.log("ad-manager", " loadAD --   error \uff1a ${result.errorMessage}")
        } else {
            result = AdResult("-1", "no this position", "", "")
        }
        // Failures are fed to the listener directly, so the task learns of them through the same
        // path as SDK-reported states.
        listener.onError(null, result)
        listener.onFinished()
    }

    /** 广告加载监听器 */
    inner class LoadListener(val adItem: TaskHandler) :
        TimedTask(adItem.getAttribute()) {

        /**
         * super.setState runs first, then the state goes to the task, so the task sees every state
         * this listener receives.
         */
        override fun setState(state: AdInitStateHolder, log: String) {
            super.setState(state, log)
            adItem.complete(state, log)

            when (state.ordinal) {
                // On ordinal 3, a task built from settings triggers a follow-up request that uses
                // only queued tasks, since allowNew is false.
                3 -> if (adItem is AdLoadTask) requestLoad(false)
                4 -> {
                    // Ordinal 4 ends the load: the flag is cleared and the listener unregistered
                    // before requestLoad, so the next task can start a fresh load.
                    isLoading.set(false)
                    val registry = ClickHandler.getInstance()
                    val strategyName = ANat.getStrategyName(adItem.getAttribute().name)
                    if (!TextUtils.isEmpty(strategyName)) {
                        registry.loadListeners[strategyName] = null
                    }

                    // 判断是否需要触发更多加载
                    var loadMore = false
                    // New tasks may be created from settings only after a session task whose
                    // listener reports isFinished(); otherwise the next call only drains the
                    // queue.
                    if (isFinished()) if (adItem is SessionTask) loadMore = true
                    requestLoad(loadMore)
                }
            }
        }
    }
}

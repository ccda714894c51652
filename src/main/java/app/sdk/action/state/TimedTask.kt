/*
 * Ties a BaseTask to an ad load. The timer starts in the constructor, and the load callbacks and
 * the timeout are logged under a tag built from the owner's name, then turned into state switches
 * on the main thread. A timeout, or onFinished while the finished flag is false, queues FAILED
 * followed by FINISHED. onLoaded may cache the ad for the owner and then queues SUCCESS.
 */
package app.sdk.action.state

import ad.manager.AdError
import ad.sdk.manager.param.AdParam
import ad.manager.ClickHandler.AdLoadListener
import app.config.helper.isSupported
import app.config.helper.dispatchState
import app.ad.manager.open.cache.AdInitStateHolder
import ad.media.cache.CachedAdSource
import ad.cache.ready.AdCache
import app.ad.common.sdk.core.LogLevel
import net.jalvovia.attribute.Attribute
import app.ad.common.sdk.core.log
import common.util.concat.StringConcat
import app.text.decode.core.DecodeUtil
import lib.strings.codec.table.Decodes

/**
 * 超时任务 - 扩展 BaseTask
 *
 * 创建时即启动超时计时（默认30秒），并在各回调中切换任务状态。
 */
open class TimedTask(
    val owner: Attribute,
    val timeoutMillis: Long = 30000L // 30 second default timeout
) : BaseTask(), AdLoadListener {
    
    val logTag = StringConcat.appendAndBuild(StringBuilder().append(DecodeUtil.decodeString(byteArrayOf(), 162)), owner.name, ']')
    open fun reportResult(error: AdError) {
        LogLevel.INFO.log(logTag, DecodeUtil.decodeString(byteArrayOf(), 57) + error.message)
    }
    /**
     * Runs after the base class initializers and logTag, so createdAt is already set when the
     * timer starts.
     */
    init {
        // Start the timeout timer
        startTimer(timeoutMillis)
    }
    
    override fun onTimeout() {
        LogLevel.INFO.log(logTag, Decodes.decodesString(byteArrayOf(), 249))
        
        // Both switches go through runOnMainThread, so FAILED is applied before FINISHED whether
        // this runs on or off the main thread.
        runOnMainThread(AdInitStateHolder.FAILED, Decodes.decodesString(byteArrayOf(), 254))
        runOnMainThread(AdInitStateHolder.FINISHED)
    }
    override fun onError(ad: AdParam?, error: AdError?) {
        LogLevel.INFO.log(logTag, Decodes.decodesString(byteArrayOf(), 239) + (if (ad == null) DecodeUtil.decodeString(byteArrayOf(), 32) else {
            Decodes.decodesString(byteArrayOf(), 92) + ad.positionName +
                    Decodes.decodesString(byteArrayOf(), 104) + ad.type +
                    Decodes.decodesString(byteArrayOf(), 189) + ad.strategyName +
                    DecodeUtil.decodeString(byteArrayOf(), 150) + ad.agent +
                    DecodeUtil.decodeString(byteArrayOf(), 25) + ad.id +
                    Decodes.decodesString(byteArrayOf(), 121) + ad.ecpm
        }) + Decodes.decodesString(byteArrayOf(), 218) + error?.message)
    }
    override fun onFinished() {
        LogLevel.INFO.log(logTag, StringConcat.buildWithDecoded(byteArrayOf(), 8, StringBuilder().append(DecodeUtil.decodeString(byteArrayOf(), 31)).append(elapsedMillis())))
        // FAILED is queued ahead of FINISHED only while the finished flag is still false.
        if(!isFinished()){
            runOnMainThread(AdInitStateHolder.FAILED)
        }
        runOnMainThread(AdInitStateHolder.FINISHED)
        releaseConnection()
    }
    
    override fun onLoaded(ad: AdParam?) {
        LogLevel.INFO.log(logTag, StringConcat.buildWithDecodedSuffix(byteArrayOf(), 169, StringBuilder().append(Decodes.decodesString(byteArrayOf(), 211)).append(state).append(DecodeUtil.decodeString(byteArrayOf(), 216)).append(elapsedMillis())))
        
        // 所属位置支持缓存时，缓存已加载的广告并登记
        ad?.let {
            // The ad is cached only when isSupported accepts the owner. It is then marked CACHED
            // and stored in AdCache under owner.id.
            if (isSupported(owner)) {
                dispatchState(it, AdInitStateHolder.CACHED)
                val cachedSource = CachedAdSource(owner, it)
                AdCache.getInstance().addEntry(owner.id, cachedSource)
            }
        }
        
        // SUCCESS is queued unless finished, completed and running are all true, whether or not
        // the ad was cached.
        if(!isFinished()||!completed.get()||!running.get())
            runOnMainThread(AdInitStateHolder.SUCCESS)
    }
    open fun reportElapsed() {
        LogLevel.INFO.log(logTag, StringConcat.buildWithDecoded(byteArrayOf(), 122, StringBuilder().append(Decodes.decodesString(byteArrayOf(), 95)).append(elapsedMillis())))
    }
}

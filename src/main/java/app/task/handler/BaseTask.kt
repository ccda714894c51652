/*
 * Base for ad tasks that maps ad-manager callbacks and a cached ad source onto the event methods
 * of AdEventCallback. A task holds at most one CachedAdSource in connection. setConnection stores
 * that source and, when it is non-null, copies the handler's agent, code and headers onto its
 * loader. Timeouts and complete both report through runOnMainThread. dispose releases the
 * connection and then the stored source.
 */
package app.task.handler

import app.log.logger.LogHelper
import app.ads.base.core.model.LogChannel
import net.jalvovia.attribute.Attribute
import net.jalvovia.attribute.ResourceRef
import app.ad.manager.open.cache.AdInitStateHolder
import ad.media.cache.CachedAdSource
import app.sdk.action.state.AdEventCallback
import ad.sdk.manager.param.AdParam
import app.strings.build.TextJoiner
import guard.text.cipher.core.TextCipher
import core.text.StringCodec
import ad.manager.AdError
import ad.manager.ClickHandler

/**
 * The pool's name is passed up to AdEventCallback.
 */
abstract class BaseTask(handler: ResourceRef, pool: Attribute) : AdEventCallback(pool.name), TaskHandler, ClickHandler.AdStateListener {
    open val handler: ResourceRef = handler

    open val pool: Attribute = pool

    /**
     * It is written only by setConnection. dispose releases it but does not clear the field.
     */
    @JvmField
    var connection: CachedAdSource? = null

    override fun onTimeout() {
        super.onTimeout()
        val msg: String = TextCipher.decode(byteArrayOf(), 148)
        LogHelper.info(
            LogChannel.LOG,
            logTag,
            TextJoiner.appendDecoded(
                byteArrayOf(), 116, StringBuilder().append(StringCodec.decode(byteArrayOf(), 166)).append(
                    elapsedMillis()
                )
            )
        )
        // A timeout is reported as HOLDER, with the message decoded just above.
        runOnMainThread(AdInitStateHolder.HOLDER, msg)
    }

    override fun setConnection(source: CachedAdSource?) {
        LogHelper.info(
            LogChannel.LOG, StringCodec.decode(byteArrayOf(), 152),
            TextCipher.decode(byteArrayOf(), 135) + source?.priority
        )
        this.connection = source
        // A null source only clears the field. releaseConnection and the loader setup run only for
        // a real source.
        if (source != null) {
            releaseConnection()
            val ad: AdParam? = source.loader
            val handler = this.handler
            if (ad != null) {
                handler.sourceKind = ad.getAgent()
                handler.sourceCode = ad.getCode()
                val map = handler.headers
                // Each header entry is copied into the loader's extras. A null map copies nothing,
                // but the agent and code are still set.
                if (map != null) {
                    for ((key, value) in map) {
                        ad.putExtra(key, value)
                    }
                }
            }
        }
    }

    override fun complete(code: AdInitStateHolder, msg: String) {
        runOnMainThread(code, msg)
    }

    override fun getAttribute(): Attribute {
        return pool
    }

    // The ad manager's open callbacks move the task as the ad's own callbacks do.
    override fun onOpenSuccess(param: AdParam) = onShown(param)

    override fun onOpenFail(param: AdParam, error: AdError) = onError(error)

    override fun onShow(param: AdParam) = onImpression(param)

    override fun closeAd(param: AdParam) = onDismissed(param)

    /**
     * The base connection is released before the source itself.
     */
    open fun dispose() {
        releaseConnection()
        val source = this.connection
        source?.release()
    }

    companion object {
        init {
            // Decodes a string table entry when the class is loaded.
            TextCipher.decode(byteArrayOf(), 72)
        }
    }
}

/*
 * Turns ad lifecycle events from AdEventListener into log lines and state changes. Each handler
 * logs a line under logTag, built from decoded text and adInfo(), and then passes the matching
 * AdInitStateHolder value to updateState. The two error-style paths, onLoaded and onError, change
 * state only while cancelled.get() is false. An impression can arrive through onImpression or
 * through reportImpression, and only the latter passes a message along.
 */
package app.sdk.action.state

import ad.sdk.manager.param.AdParam
import ad.manager.AdError as AdStatus
import app.adsource.api.model.listener.AdEventListener
import app.ad.manager.open.cache.AdInitStateHolder
import app.log.logger.info
import app.ads.loader.DefaultTitle
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.template.codec.impl.TemplateDecoder
import app.util.text.codec.core.StringDecoder

/**
 * The tag sits between decoded prefix text and a closing bracket in logTag, so log lines from
 * separate callback instances can be told apart.
 */
open class AdEventCallback(val tag: String) : BaseAdCallback(), AdEventListener {

    val logTag = ByteTextDecoder.decode(byteArrayOf(), 211) + tag + "]"

    /**
     * Lets code outside the listener callbacks record an impression; unlike onImpression, it hands
     * a message to updateState, which defaults to decoded text.
     */
    fun reportImpression(message: String = ByteTextDecoder.decode(byteArrayOf(), 136)) {
        DefaultTitle.info(
            logTag,
            TemplateDecoder.appendTail(
                byteArrayOf(),
                154,
                StringBuilder().append(ByteTextDecoder.decode(byteArrayOf(), 182)).append(adInfo())
            )
        )
        updateState(AdInitStateHolder.IMPRESSION, message)
    }

    override fun onTimeout() {
        DefaultTitle.info(
            logTag,
            TemplateDecoder.appendEnd(
                byteArrayOf(),
                230,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 149)).append(adInfo())
            )
        )
        // TIMEOUT is sent together with a decoded message, the same way reportImpression sends
        // one.
        updateState(AdInitStateHolder.TIMEOUT, StringDecoder.decode(byteArrayOf(), 242))
    }

    override fun onLoaded(param: AdParam, status: AdStatus?) {
        DefaultTitle.info(
            logTag,
            StringDecoder.decode(byteArrayOf(), 250) + adInfo() + ByteTextDecoder.decode(byteArrayOf(), 48) + status?.message()
        )
        // The check comes after logging, so the event is still logged when cancelled; only the
        // state change is skipped.
        if (!cancelled.get()) {
            updateState(AdInitStateHolder.ERROR)
        }
    }

    override fun onDismissed(param: AdParam) {
        DefaultTitle.info(
            logTag,
            TemplateDecoder.appendEnd(
                byteArrayOf(),
                29,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 61)).append(adInfo())
            )
        )
        updateState(AdInitStateHolder.DISMISSED)
    }

    override fun onShown(param: AdParam) {
        DefaultTitle.info(
            logTag,
            TemplateDecoder.appendEnd(
                byteArrayOf(),
                26,
                StringBuilder().append(ByteTextDecoder.decode(byteArrayOf(), 108)).append(adInfo())
            )
        )
        updateState(AdInitStateHolder.SHOWN)
    }

    override fun onImpression(param: AdParam) {
        DefaultTitle.info(
            logTag,
            TemplateDecoder.appendTail(
                byteArrayOf(),
                194,
                StringBuilder().append(ByteTextDecoder.decode(byteArrayOf(), 206)).append(adInfo())
            )
        )
        updateState(AdInitStateHolder.IMPRESSION)
    }

    override fun onClicked(param: AdParam) {
        DefaultTitle.info(
            logTag,
            TemplateDecoder.appendEnd(
                byteArrayOf(),
                214,
                StringBuilder().append(ByteTextDecoder.decode(byteArrayOf(), 170)).append(adInfo())
            )
        )
        updateState(AdInitStateHolder.CLICKED)
    }

    /**
     * It is open so subclasses can extend error handling; this version logs the error's message
     * after adInfo().
     */
    open fun onError(error: AdStatus) {
        DefaultTitle.info(
            logTag,
            ByteTextDecoder.decode(byteArrayOf(), 63) + adInfo() + StringDecoder.decode(byteArrayOf(), 1) + error.message()
        )
        if (!cancelled.get()) {
            updateState(AdInitStateHolder.ERROR)
        }
    }
}

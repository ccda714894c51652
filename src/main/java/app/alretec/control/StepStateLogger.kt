/*
 * Logs each status event for a named step with the session's tag and, for one state, posts the
 * step's ad availability to the session.
 */
package app.alretec.control

import app.ads.loader.BannerLoader as AdRegistry
import app.media.ads.core.status.StatusEvent
import app.media.model.AdConsumer
import app.media.model.ApiResult
import app.ui.card.state.PrefsProvider.createSettings
import core.text.StringCodec
import app.alretec.control.PopupScenesViewModel as Session

class StepStateLogger<T>(
    @JvmField val context: Session,
    @JvmField val stepName: String
) : AdConsumer<Any?> {

    override fun accept(event: Any?) {
        // Throws for null or non-StatusEvent input before anything is logged.
        val statusEvent = event as StatusEvent
        val statusMsg = statusEvent.toString()
        val settings = createSettings()
        // The prefix is stored XOR-chained: each byte is undone against the one before it, the first against a fixed key
        val prefixBytes = byteArrayOf()
        for (i in 25 downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        prefixBytes[0] = (166 xor prefixBytes[0].toInt()).toByte()
        val message = "${Session.logTag} ${String(prefixBytes, Charsets.UTF_8)}$statusMsg"
        settings.log(message)
        // Only ordinal 2 acts; the two results differ only in their last flag, which is true when
        // the registry reports the step name available.
        when (statusEvent.key.ordinal) {
            2 -> {
                val result = if (AdRegistry.getInstance().isAvailable(stepName)) {
                    ApiResult(0, StringCodec.decode(byteArrayOf(), 178), true)
                } else {
                    ApiResult(0, StringCodec.decode(byteArrayOf(), 178), false)
                }
                // postValue hands the result over asynchronously, so observers see it on the main
                // thread later.
                context.adStateLiveData.postValue(result)
            }
        }
    }
}

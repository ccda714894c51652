/*
 * Relays download events to the owner's callback, adding each chunk to the shared id holder and
 * content lengths to total before every update.
 */
package app.networktest.model

import kotlin.jvm.internal.Ref
import net.galletro.okhttp.ProgressListener

class DownloadProgressListener(
    val owner: NetworkRequester,
    val id: Ref.LongRef,
    val total: Ref.LongRef
) : ProgressListener {
    override fun onFinished(succesful: Boolean) {
        owner.callback?.onFinished(succesful)
    }

    override fun onClose() {
    }

    override fun onFailed(e: Throwable) {
        owner.callback?.onFailed(e)
    }

    override fun update(chunk: Long, chunkInLoop: Long, contentLength: Long) {
        id.element += chunk
        // Total grows only when chunk equals chunkInLoop; for example chunk 512 with chunkInLoop
        // 256 leaves it unchanged.
        if (chunk == chunkInLoop)
            total.element += contentLength
        owner.callback?.update(chunk, id.element, total.element)
    }
}

/*
 * Throttles download progress to at most one report per 50 ms and posts the average speed to the
 * view model's timeLiveData, while a failure posts tag -1 with the error message. Failure and
 * finish both release the requester, and closing resumes the suspended caller with true.
 */
package app.networktest.model

import app.device.shell.AppLog
import app.model.tagged.TaggedValue
import androidx.lifecycle.LifecycleOwner as DownloadState
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import net.galletro.okhttp.ProgressListener

class ProgressDownloadCallback(
    name: String,
    private val time: Ref.LongRef,
    private val start: Long,
    private val cont: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val state: DownloadState,
) : ProgressListener {

    override fun update(total: Long, read: Long, cont1: Long) {
        val nTime = System.currentTimeMillis()
        // Report at most once every 50 ms
        if (nTime - time.element < 50) return
        // The shared Ref keeps the last report time across calls.
        time.element = nTime
        // Average bytes per second since start, e.g. 500000 bytes after 2000 ms gives 500000 / 2.0
        // = 250000.
        val speed = (read / ((nTime - start) / 1000f)).toLong()
        AppLog.logInfo(TextDecoder.decode(byteArrayOf(), 91), TextDecoder.decode(byteArrayOf(), 185) + speed)
        viewModel.timeLiveData.postValue(TaggedValue(0, StringDecoder.decode(byteArrayOf(), 66), speed))
    }

    override fun onFailed(e: Throwable) {
        AppLog.logInfo(TextDecoder.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 176))
        viewModel.timeLiveData.value = TaggedValue(-1, e.message)
        viewModel.requester?.release()
    }

    override fun onClose() {
        // A continuation resumes only once, so a second close would throw.
        cont.resume(true)
    }

    override fun onFinished(success: Boolean) {
        AppLog.logInfo(StringDecoder.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 186))
        viewModel.requester?.release()
    }
}

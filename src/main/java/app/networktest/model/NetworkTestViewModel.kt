/*
 * Measures network delay by running a shell command on the IO dispatcher and posting a number
 * parsed from its output to delayResult; the other fields are held for callers and are not touched
 * by testNetDelay.
 */
package app.networktest.model

import androidx.lifecycle.MutableLiveData
import app.device.shell.CommandRunner
import app.device.shell.RangeHeaderParser
import app.model.tagged.TaggedValue
import app.ui.binding.base.BaseViewModel
import app.util.text.codec.core.StringDecoder
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class NetworkTestViewModel : BaseViewModel() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 104)
        }
    }

    val timeLiveData = MutableLiveData<TaggedValue<Long>>()
    val packetLossLiveData = MutableLiveData<Float>()
    val delayResult = MutableLiveData<Int>()

    var isDone = false

    var requester: NetworkRequester? = null

    var job: Job? = null

    /**
     * Because the result is posted with setValue, the calling coroutine must resume on the main
     * thread.
     */
    suspend fun testNetDelay() {
        val target = TextLookup.decode(byteArrayOf(), 131)
        val command = AdUtils.decodeInto(byteArrayOf(), 125, StringBuilder(), target)
        val result = withContext(Dispatchers.IO) {
            CommandRunner.execute(command)
        }
        val stdout = result?.stdout
        // -1 when the command produced no output
        val value = if (stdout.isNullOrEmpty()) {
            -1
        } else {
            // Parses the output together with the same target used to build the command; the uid
            // of the parsed result is the value posted.
            val key = RangeHeaderParser.parseRange(target, stdout)
            key.uid
        }
        delayResult.setValue(value)
    }
}

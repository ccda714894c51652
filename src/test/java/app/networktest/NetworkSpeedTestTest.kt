package app.networktest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.networktest.model.DownloadProgressListener
import app.networktest.model.NetworkRequester
import kotlin.jvm.internal.Ref
import net.galletro.okhttp.ProgressListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkSpeedTestTest {
    @Test
    fun speedTestDownloadStopsAtTheHiddenServerAddressAndEndsWithItsScreen() {
        // the speed test's screen, as a lifecycle (the app's activity callbacks stop at a hidden service name)
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val events = mutableListOf<String>()
        val requester = NetworkRequester(screen)
        requester.callback = object : ProgressListener {
            override fun update(currentBytes: Long, totalBytes: Long, contentLength: Long) { events += "update" }
            override fun onFinished(finished: Boolean) { events += "finished" }
            override fun onFailed(error: Throwable) { events += "failed" }
            override fun onClose() { events += "closed" }
        }
        // the download is built up to Retrofit's base address, a hidden string: Retrofit refuses the empty address
        val stop = runCatching {
            requester.request("", DownloadProgressListener(requester, Ref.LongRef(), Ref.LongRef()))
        }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException)
        // closing the screen releases the requester, which tells its listener once
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertEquals(listOf("closed"), events)
    }
}

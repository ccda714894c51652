package app.network

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.antivirus.scenes.data.KeyValuePair
import app.scenes.networkcheck.detail.NetworkCheckFragment2
import app.scenes.networkcheck.detail.NetworkCheckViewModel
import app.scenes.networkcheck.detail.NetworkCheckViewModelFactory
import com.alibaba.android.arouter.exception.HandlerException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkCheckHeaderTest {
    @Test
    fun headerCountsTheLanDevicesAndItsLinkStopsAtTheHiddenDetailPath() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val header = NetworkCheckFragment2()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, header).commitNow()
        // the LAN scanner hands each device it reaches to the network check's model, as here
        val model = ViewModelProvider(host, NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
        model.networkItems.value = listOf(KeyValuePair("", "192.168.1.2"), KeyValuePair("", "192.168.1.7"))
        assertEquals("2", header.binding.text.text.toString())
        // the click runs in an Rx chain, which reports its error to RxJava's handler
        var stop: Throwable? = null
        RxJavaPlugins.setErrorHandler { stop = it }
        header.binding.link.performClick()
        RxJavaPlugins.reset()
        assertTrue(stop!!.stackTraceToString().contains(HandlerException::class.java.name))
    }
}

package app.scenes.animation

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.scenes.args.AnimationArgs
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnimationPageTest {
    private fun open(args: Bundle): Pair<AppCompatActivity, AnimationFragment> {
        // nothing in the first commit opens the page: put in an activity as a host would, its args under the hidden key
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LottieCompositionFactory.clearCache(host)
        host.setContentView(FrameLayout(host).apply { id = 0x7f0a7777 })
        val page = AnimationFragment().apply { arguments = args }
        host.supportFragmentManager.beginTransaction().add(0x7f0a7777, page).commitNow()
        return host to page
    }

    @Test
    fun animationPagePlaysItsUrlAndClosesWhenTheLoadEnds() {
        val url = File.createTempFile("scene", ".json").toURI().toString()
        val (host, page) = open(bundleOf("" to AnimationArgs(url = url, link = "")))
        assertEquals(url, page.viewModel.getState().url)
        assertTrue(page.binding().animationView.isShown)
        // the load ends (a local file is no network address, so it fails) and the page closes its activity
        val deadline = System.currentTimeMillis() + 20_000
        while (!host.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
        assertTrue(host.isFinishing)

        // without a url there is nothing to play: it closes at once
        assertTrue(open(bundleOf("" to AnimationArgs())).first.isFinishing)
    }
}

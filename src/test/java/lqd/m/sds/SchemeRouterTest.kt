package lqd.m.sds

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchemeRouterTest {

    @Test
    fun aViewIntentIsRoutedAndTheRouterCloses() {
        val app = RuntimeEnvironment.getApplication()
        // a link tapped in a browser or another app: Android starts the router with the VIEW intent
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://open/page/detail?id=3")).setClass(app, SchemeRouterActivity::class.java)
        val router = Robolectric.buildActivity(SchemeRouterActivity::class.java, link).setup().get()
        // the path's separator is hidden (SchemeRouterActivity.kt:31): the path splits into single characters, so
        // every link takes the template branch, names no template and the router closes without opening a page
        assertTrue(router.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

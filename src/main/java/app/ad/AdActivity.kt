package app.ad

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The full-screen ad page. No ad SDK is in this build (no ads): it has nothing to show and closes as it opens. */
class AdActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    /** What the page opens: the ad unit, and whether it shows at once. */
    class StartParams(val url: String) {
        var show = true
    }
}

package app.core.common.lib.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity that only routes the intent it was started with (and any later one) somewhere else. */
abstract class HostActivity : AppCompatActivity() {

    abstract fun routeIntent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        routeIntent()
    }
}

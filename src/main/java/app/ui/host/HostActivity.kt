package app.ui.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Host of a routed page: reads the intent's extras, then readies the window that shows the page. */
abstract class HostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(intent.extras)
        initWindow()
    }

    open fun initWindow() {}

    open fun initData(bundle: Bundle?) {}
}

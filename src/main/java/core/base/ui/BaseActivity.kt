package core.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's plain screens: subclasses build their content in [onCreate] without arguments.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }

    abstract fun onCreate()
}

package app.base.lib.core.ui

import androidx.appcompat.app.AppCompatActivity

/** Base of the start-up SDK's own screens, which the activity tracker counts apart. */
abstract class BaseSdkActivity : AppCompatActivity()

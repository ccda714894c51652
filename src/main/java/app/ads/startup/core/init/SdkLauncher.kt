package app.ads.startup.core.init

import android.content.Context

/** Starts the SDK once with its options. */
object SdkLauncher {
    @Volatile
    var options: InitOptions? = null
        private set

    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun start(context: Context, options: InitOptions) {
        if (this.options != null) return
        this.context = context.applicationContext
        this.options = options
    }
}

/*
 * Startup hook that reports itself disabled with priority 0 and leaves attach, resume and memory
 * callbacks empty. Its only work happens in onCreate, which registers one placeholder key and
 * value with the shared PlaceholderResolver instance.
 */
package app.startup.init

import android.app.Application
import android.content.Context
import core.platform.module.lifecycle.api.startup.hooks.CameraControls
import app.template.PlaceholderResolver
import app.text.codec.bytes.decoder.ByteTextDecoder

class AppStartupInitializer : CameraControls {

    override fun isEnabled(): Boolean {
        return false
    }

    override fun priority(): Int {
        return 0
    }

    override fun attach(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {
        PlaceholderResolver.getInstance().addPlaceholder(
            ByteTextDecoder.decode(byteArrayOf(), 1),
            ByteTextDecoder.decode(byteArrayOf(), 225)
        )
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onActivityResumed(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

}

package app.startup7

import ad.manager.AdManager2
import android.app.Application
import android.content.Context
import core.common.base.info.app.AppInfo
import java.util.concurrent.atomic.AtomicBoolean

/** Starts the ad layer with the Application: the base context at attach, then the app info once at create. */
class AppInitializer private constructor() {
    private val initialized = AtomicBoolean(false)

    fun init(application: Application, base: Context) {
        AdManager2.getInstance().applicationAttachBaseContext(application, base)
    }

    fun initialize(application: Application) {
        if (!initialized.compareAndSet(false, true)) return
        AdManager2.getInstance().applicationOnCreate(application)
        AppInfo.instance.component.init(application)
    }

    companion object {
        private val shared by lazy { AppInitializer() }

        @JvmStatic
        fun getInstance(): AppInitializer = shared

        operator fun invoke(): AppInitializer = shared
    }
}

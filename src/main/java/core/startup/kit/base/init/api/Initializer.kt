package core.startup.kit.base.init.api

import android.app.Application
import android.content.Context
import net.cyvandroidpm.dectspower.zx.AppModule

interface Initializer : AppModule {
    fun initialize(application: Application, launchedFrom: Context)
    fun onCreate(application: Application)
    fun priority(): Int
    fun isEnabled(): Boolean
    fun onTrimMemory(application: Application, level: Int)
    fun onLowMemory(application: Application)
    fun onTerminate(application: Application)

    override val order get() = priority()
    override val enabled get() = isEnabled()
    override fun createIn(application: Application) {
        initialize(application, application)
        onCreate(application)
    }
    override fun trimMemory(application: Application, level: Int) = onTrimMemory(application, level)
    override fun lowMemory(application: Application) = onLowMemory(application)
    override fun terminate(application: Application) = onTerminate(application)
}

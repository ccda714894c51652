package core.platform.module.lifecycle.api.startup.hooks

import android.app.Application
import android.content.Context
import net.cyvandroidpm.dectspower.zx.AppModule

interface CameraControls : AppModule {
    fun isEnabled(): Boolean
    fun priority(): Int
    fun attach(application: Application, context: Context)
    fun onCreate(application: Application)
    fun onLowMemory(application: Application)
    fun onActivityResumed(application: Application)
    fun onTrimMemory(application: Application, level: Int)

    override val order get() = priority()
    override val enabled get() = isEnabled()
    override fun attachTo(application: Application, base: Context) = attach(application, base)
    override fun createIn(application: Application) = onCreate(application)
    override fun trimMemory(application: Application, level: Int) = onTrimMemory(application, level)
    override fun lowMemory(application: Application) = onLowMemory(application)
}

package core.startup.framework.module.api.lifecycle.spi

import android.app.Application
import android.content.Context
import net.cyvandroidpm.dectspower.zx.AppModule

interface StartupModule : AppModule {
    fun attachBaseContext(application: Application, base: Context)
    fun onCreate(application: Application)
    fun isAsync(): Boolean
    fun priority(): Int
    fun onTrimMemory(application: Application, level: Int)
    fun onBackground(application: Application)
    fun onTerminate(application: Application)

    override val order get() = priority()
    override fun attachTo(application: Application, base: Context) = attachBaseContext(application, base)
    override fun createIn(application: Application) = onCreate(application)
    override fun trimMemory(application: Application, level: Int) = onTrimMemory(application, level)
    override fun terminate(application: Application) = onTerminate(application)
}

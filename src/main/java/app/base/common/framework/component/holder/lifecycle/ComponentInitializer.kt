package app.base.common.framework.component.holder.lifecycle

import android.app.Application
import android.content.Context
import net.cyvandroidpm.dectspower.zx.AppModule

interface ComponentInitializer : AppModule {
    fun getPriority(): Int
    fun isDeferred(): Boolean
    fun attachBaseContext(application: Application, base: Context)
    fun onAppStart(application: Application)
    fun initialize(application: Application)
    fun onTerminate(application: Application)
    fun onTrimMemory(application: Application, level: Int)

    override val order get() = getPriority()
    override fun attachTo(application: Application, base: Context) = attachBaseContext(application, base)
    override fun createIn(application: Application) = initialize(application)
    override fun trimMemory(application: Application, level: Int) = onTrimMemory(application, level)
    override fun terminate(application: Application) = onTerminate(application)
}

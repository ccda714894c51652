package app.base.framework.core.common.ui.module

import android.app.Application
import android.content.Context
import net.cyvandroidpm.dectspower.zx.AppModule

interface ModuleCallbacks : AppModule {
    fun attach(application: Application, baseContext: Context)
    fun priority(): Int
    fun onTerminate(application: Application)
    fun onStart(application: Application)
    fun onTrimMemory(application: Application, level: Int)
    fun isAsync(): Boolean
    fun init(application: Application)

    override val order get() = priority()
    override fun attachTo(application: Application, base: Context) = attach(application, base)
    override fun createIn(application: Application) = init(application)
    override fun trimMemory(application: Application, level: Int) = onTrimMemory(application, level)
    override fun terminate(application: Application) = onTerminate(application)
}

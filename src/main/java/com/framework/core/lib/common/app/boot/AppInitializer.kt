package com.framework.core.lib.common.app.boot

import android.app.Application
import android.content.Context
import net.cyvandroidpm.dectspower.zx.AppModule

interface AppInitializer : AppModule {
    fun initialize(application: Application)
    fun getPriority(): Int
    fun isAsyncInit(): Boolean
    fun attachBaseContext(application: Application, base: Context)
    fun onAppStarted(application: Application)
    fun onAppStopped(application: Application)
    fun onTrimMemory(application: Application, level: Int)

    override val order get() = getPriority()
    override fun attachTo(application: Application, base: Context) = attachBaseContext(application, base)
    override fun createIn(application: Application) = initialize(application)
    override fun trimMemory(application: Application, level: Int) = onTrimMemory(application, level)
}

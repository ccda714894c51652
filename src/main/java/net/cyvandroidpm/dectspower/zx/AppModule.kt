package net.cyvandroidpm.dectspower.zx

import android.app.Application
import android.content.Context

/**
 * A start-up module as the Application drives it: the modules' own interfaces name these steps each in
 * their own words and hand them on here.
 */
interface AppModule {
    val order: Int
    val enabled: Boolean get() = true
    fun attachTo(application: Application, base: Context) {}
    fun createIn(application: Application) {}
    fun trimMemory(application: Application, level: Int) {}
    fun lowMemory(application: Application) {}
    fun terminate(application: Application) {}
}

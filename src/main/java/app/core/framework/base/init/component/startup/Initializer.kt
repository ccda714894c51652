/*
 * Adapts a startup component to AppModule. The overrides below forward each of those AppModule
 * calls to the matching Initializer method, so an implementer writes only create, onAttach, the
 * memory callbacks and onTerminate.
 */
package app.core.framework.base.init.component.startup

import android.app.Application
import android.content.Context
import net.cyvandroidpm.dectspower.zx.AppModule

interface Initializer : AppModule {
    fun create(app: Application)
    /**
     * isLazy has no AppModule override here, so it is read only by code that uses the Initializer
     * type itself.
     */
    fun isLazy(): Boolean
    fun priority(): Int
    fun onAttach(app: Application, base: Context)
    fun onTerminate(app: Application)
    fun onTrimMemory(app: Application, level: Int)
    fun onLowMemory(app: Application)

    /**
     * The ordering value is priority() unchanged.
     */
    override val order get() = priority()
    override fun attachTo(application: Application, base: Context) = onAttach(application, base)
    override fun createIn(application: Application) = create(application)
    override fun trimMemory(application: Application, level: Int) = onTrimMemory(application, level)
    override fun lowMemory(application: Application) = onLowMemory(application)
    override fun terminate(application: Application) = onTerminate(application)
}

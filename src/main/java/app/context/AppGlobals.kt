/*
 * Gives global access to the Application and its context and resources, all fetched on demand
 * through getApplication from AppComponentHolder, so that component must be ready before any call.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.core.common.di.holder.AppComponentHolder

object AppGlobals {
    
    fun getResources2(): Resources {
        return getApplication().resources
    }
    
    fun getAppResources(): Resources = getResources2()

    fun getResources(): Resources = getResources2()

    fun appContext(): Context = getAppContext()

    fun getContext(): Context = getAppContext()

    fun getAppContext(): Context {
        return getApplication().applicationContext
    }
    
    fun getApplication(): Application {
        return AppComponentHolder.baseAppComponent.getApplication()
    }
    
}

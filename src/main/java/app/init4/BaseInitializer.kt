/*
 * Startup initializer base: create puts an InitTask wrapping this instance on the shared
 * LazyHolder scheduler, returns true and declares no dependencies.
 */
package app.init4

import android.content.Context

import lib.task.init.InitTask
import app.databinding.LazyHolder

import support.startup.StartupInitializer

abstract class BaseInitializer : StartupInitializer<Boolean> {

    abstract fun runInit()

    override fun create(context: Context) = true.also {
        LazyHolder.instance.scheduler.schedule(InitTask(this))
    }

    override fun dependencies(): List<Class<out StartupInitializer<*>>> = mutableListOf()
}

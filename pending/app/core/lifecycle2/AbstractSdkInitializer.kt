/*
 * Sets up logging, crash reporting and routing for an application whose concrete subclass supplies
 * the RouteOptions. initLog takes the enabled flag from routeOptions and points DebugFileFlag at
 * the application. It then builds a log file name that carries the process suffix, runs a
 * LogFileTask, hands that task to Logger and installs ErrorLogger as the crash error handler.
 * initRouter passes the options, plus a tag from their nameProvider, to the PluginManager
 * singleton. The two methods call routeOptions() separately, so a subclass that returns a new
 * object on each call gives each of them its own instance.
 */
package app.core.lifecycle2

import android.app.Application
import android.content.Context
import app.base.lib.common.app.starter.BaseInitializer
import app.base.lib.common.util.log.LogFileTask
import app.util.log.Logger
import app.base.lib.common.util.process.ProcessUtils
import app.openapi.time.OpenTimeManager
import app.cache.throttle.DebugFileFlag
import app.router.receiver.ReceiverProvider
import app.route.impl.PluginManager
import app.route.impl.RouteOptions
import app.text.builder.core.ConcatHelper
import app.text.TextDecoder
import crash.report.handler.CrashReporter
import crash.report.handler.ErrorHandler
import fog.strings.runtime.codec.FogDecoder
import java.util.concurrent.Callable

abstract class AbstractSdkInitializer(context: Application) :
    BaseInitializer(context), ReceiverProvider {
    @JvmField
    var enabled = false

    @JvmField
    var appId: String


    init {
        FogDecoder.decode(byteArrayOf(), 192)
        appId = ""
    }

    abstract fun routeOptions(): RouteOptions

    override fun initLog() {
        enabled = routeOptions().enabled
        // The supplier is a Callable, so DebugFileFlag looks up the application each time it calls
        // it rather than holding a Context passed in here.
        DebugFileFlag.contextSupplier = Callable<Context> {
            application
        }
        DebugFileFlag.forcedMarker = enabled
        val curProcessName = ProcessUtils.currentProcessName()
        var filePart = ""
        if (curProcessName.isNotEmpty()) {
            // Requiring index > 0 ignores names with no colon and names that start with one; for
            // example "com.x:push" gives filePart "push", while "com.x" leaves it empty and the
            // base name is used on its own.
            val index = curProcessName.indexOf(':')
            if (index > 0) {
                filePart = curProcessName.substring(index + 1)
            }
        }
        val baseName = TextDecoder.decode(byteArrayOf(), 8)
        var fileName = baseName
        if (!filePart.isEmpty()) {
            // base name joined with the process suffix
            fileName = ConcatHelper.appendDecoded(byteArrayOf(), 20, ConcatHelper.newBuilder(baseName), filePart)
        }
        // The task runs on this thread before Logger receives it, so the file is set up before the
        // logInfo call below.
        val task = LogFileTask(application, fileName, DebugFileFlag.hasExternalMarker())
        task.run()
        Logger.logTask = task
        Logger.baseFileName = baseName
        Logger.logInfo(FogDecoder.decode(byteArrayOf(), 49))
        CrashReporter.errorHandler = ErrorLogger()
    }

    fun initSdk() {
        OpenTimeManager.getInstance().record()
    }

    open fun setAppId(appId: String) {
        this.appId = appId
    }

    override fun initRouter() {
        val options: RouteOptions = routeOptions()
        val pm = PluginManager.getInstance()
        pm.options = options
        // nameProvider is called only once, here, so a later change in its result does not reach
        // pm.tag.
        val tag = options.nameProvider.call()
        pm.tag = tag
    }

    override fun attachBaseContext(context: Context) {
        FogDecoder.decode(byteArrayOf(), 143)
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        TextDecoder.decode(byteArrayOf(), 102)
        super.onCreate()
    }

    class ErrorLogger : ErrorHandler {
        override fun onError(msg: String?, e: Exception?) {
            // A null msg is replaced by a fixed text; e goes to logException unchanged, even when
            // it is null.
            Logger.logError(msg ?: FogDecoder.decode(byteArrayOf(), 14))
            Logger.logException(e, TextDecoder.decode(byteArrayOf(), 121))
        }
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 37)
        }
    }
}

/*
 * Registers a filter at startup. The filter returns true only when InitState reports initialized
 * and allowed and a remote config value reads as zero or unset. Registration is skipped in any
 * process that ProcessChecks.isSafeProcess accepts. Each call to the filter also logs its result
 * and the attribute name.
 */
package main.startup.initializer

import android.app.Application
import android.content.Context
import app.base.common.framework.component.holder.lifecycle.ComponentInitializer
import app.util.log.Logger
import app.base.common.framework.util.process.ProcessChecks
import app.config.remote.state.InitState
import app.config.remote.state.store.RemoteConfig
import app.feature.module.function.CameraStateListener
import app.ads.loader.ModuleRegistry
import net.jalvovia.attribute.Attribute
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

class AppInitializer : ComponentInitializer {
    override fun getPriority() = 10

    override fun isDeferred() = false

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onAppStart(application: Application) {
    }

    override fun initialize(application: Application) {
        // Returns before registering when the current process passes the check, so only other
        // processes get the filter.
        if (ProcessChecks.isSafeProcess(ProcessChecks.getCurrentProcessName())) {
            return
        }

        ModuleRegistry.getInstance().register(RemoteFlagFilter)
    }

    // Passes only when initialized and allowed, and the remote config value is missing, empty or zero.
    object RemoteFlagFilter : CameraStateListener<Attribute, Boolean> {
        override fun apply(attr: Attribute): Boolean {
            val af = InitState
            val processed =
                InitState.isInitialized && af.isAllowed()


            // When processed is false, the config is never read. Otherwise a value such as "abc"
            // fails toInt and becomes 0, which counts as unset. "0" gives false and "5" gives
            // true, and a null params map, a missing key or an empty string all fall through to
            // false.
            val flagSet = processed && TextLookup.decode(byteArrayOf(), 132)
                .let { RemoteConfig.params()?.get(it) }
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    try {
                        it.toInt()
                    } catch (e: Exception) {
                        0
                    }
                }
                ?.let { it != 0 }
                ?: false

            // Inverts the flag. With processed true, a config value of "1" makes the result false.
            val result = processed && !flagSet

            val builder = StringBuilder()
            // The log is built only after the result is fixed. isAllowed is called again here just
            // for the message, and that call does not change the returned value.
            AdUtils.appendDecoded(byteArrayOf(), 92, builder, result)
            Logger.d(
                builder.append(TextLookup.decode(byteArrayOf(), 46)).append(attr.name)
                    .append(TextLookup.decode(byteArrayOf(), 171)).append(InitState.isAllowed()).toString()
            )
            return result
        }
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}

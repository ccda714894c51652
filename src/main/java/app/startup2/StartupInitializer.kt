package app.startup2

import android.app.Application
import android.content.Context
import app.gdt.sdk.ActivityCallbacks
import app.gdt.sdk.GdtEventReporter
import app.gdt.sdk.GdtSdk
import app.ads.gdt.sdk.core.SdkInitTask
import app.image.config.CacheRegistry
import app.base.framework.core.common.ui.module.ModuleCallbacks
import app.protect.calls.codec.bridge.MethodBridge
import app.text.codec.runtime.impl.TextUtil
import app.cache.throttle.AppInitializer
import app.service.kit.startup.task.thread.pool.TaskDispatcher
import ObserverRegistry.lifecycle.ChangeObserver
import lib.text.lookup.codec.TextLookup

class StartupInitializer : ModuleCallbacks {

    override fun attach(application: Application, baseContext: Context) {

    }

    override fun priority(): Int {
        return Int.MAX_VALUE - 1
    }

    override fun onTerminate(application: Application) {

    }

    override fun onStart(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun init(application: Application) {
        AppInitializer.readyState.observeForever(Observer)
        CacheRegistry.getInstance().maxSize = 1
        CacheRegistry.getInstance().threshold = 3
    }

    object Observer : ChangeObserver<Boolean> {
        override fun onChanged(value: Boolean?) {
            if (MethodBridge.invokeForBoolean(byteArrayOf(), 87, value)) {
                val sdk = GdtSdk.instance
                // start the SDK only once
                if (sdk.initialized.compareAndSet(false, true)) {
                    TaskDispatcher.getInstance().executor.execute(SdkInitTask(sdk))
                }
                CacheRegistry.getInstance().register(TextLookup.get(byteArrayOf(), 36), GdtEventReporter())
                CacheRegistry.getInstance().register(TextUtil.get(byteArrayOf(), 193), ActivityCallbacks())
            }
        }

    }

    companion object {
        init {
            TextUtil.get(byteArrayOf(), 192)
        }
    }
}

package app.init2

import android.app.Application
import android.content.Context
import app.base.framework.core.common.ui.module.ModuleCallbacks
import app.text.codec.runtime.impl.TextUtil
import app.template.PlaceholderResolver
import lib.text.lookup.codec.TextLookup

class ModuleInitializer : ModuleCallbacks {

    override fun attach(application: Application, baseContext: Context) {
    }

    override fun priority(): Int {
        return 0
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
        PlaceholderResolver.getInstance()
            .addPlaceholder(
                TextLookup.get(byteArrayOf(), 200),
                TextLookup.get(byteArrayOf(), 1)
            ).addPlaceholder(
                TextUtil.get(byteArrayOf(), 179),
                TextUtil.get(byteArrayOf(), 216)
            ).addPlaceholder(
                TextUtil.get(byteArrayOf(), 113),
                TextUtil.get(byteArrayOf(), 165)
            ).addPlaceholder(
                TextLookup.get(byteArrayOf(), 146),
                TextUtil.get(byteArrayOf(), 199)
            )
    }
}

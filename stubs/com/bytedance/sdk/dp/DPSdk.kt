// Stands in for the content SDK's com.bytedance.sdk.dp.DPSdk (not served). No SDK is present: init reports to the
// config's listener that it did not start.
package com.bytedance.sdk.dp

import android.content.Context

object DPSdk {
    @JvmStatic
    fun init(context: Context, configName: String, config: DPSdkConfig) {
        config.initListener?.onInitComplete(false)
    }

    private val factory = IDPWidgetFactory()

    @JvmStatic
    fun factory() = factory
}

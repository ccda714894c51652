// Stands in for the content SDK's com.bytedance.sdk.dp.DPWidgetNewsParams (not served): the news widget's settings.
package com.bytedance.sdk.dp

class DPWidgetNewsParams private constructor() {
    var allowDetailShowLock = false
        private set
    var listener: IDPNewsListener? = null
        private set

    fun allowDetailShowLock(allow: Boolean): DPWidgetNewsParams = apply { allowDetailShowLock = allow }

    fun listener(listener: IDPNewsListener?): DPWidgetNewsParams = apply { this.listener = listener }

    companion object {
        @JvmStatic
        fun obtain() = DPWidgetNewsParams()
    }
}

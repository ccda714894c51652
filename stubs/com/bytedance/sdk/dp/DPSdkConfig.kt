// Stands in for the content SDK's com.bytedance.sdk.dp.DPSdkConfig (not served): the start options and the
// listener told when start-up ends.
package com.bytedance.sdk.dp

class DPSdkConfig private constructor(val debug: Boolean, val needInitAppLog: Boolean, val initListener: InitListener?) {

    interface InitListener {
        fun onInitComplete(success: Boolean)
    }

    class Builder {
        private var debug = false
        private var needInitAppLog = false
        private var initListener: InitListener? = null

        fun debug(debug: Boolean) = apply { this.debug = debug }

        fun needInitAppLog(need: Boolean) = apply { needInitAppLog = need }

        fun initListener(listener: InitListener) = apply { initListener = listener }

        fun build() = DPSdkConfig(debug, needInitAppLog, initListener)
    }
}

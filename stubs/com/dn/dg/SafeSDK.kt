// Stand-in for com.dn.dg.SafeSDK, a device-safety SDK that is not served: it keeps what init hands it; without the
// SDK's engine doCheck has nothing to check, so no callback is called.
package com.dn.dg

import android.app.Application

object SafeSDK {
    interface CheckCallback {
        fun onCheck(risk: Int)
    }

    interface ResultCallback {
        fun onResult(result: String)
    }

    var application: Application? = null
    var checkCallback: CheckCallback? = null
    var resultCallback: ResultCallback? = null

    fun init(application: Application, checkCallback: CheckCallback, resultCallback: ResultCallback) {
        this.application = application
        this.checkCallback = checkCallback
        this.resultCallback = resultCallback
    }

    fun doCheck() {}
}

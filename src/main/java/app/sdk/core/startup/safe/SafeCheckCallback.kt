package app.sdk.core.startup.safe

import android.util.Log
import com.dn.dg.SafeSDK

/** Receives the device-safety SDK's risk level and writes it to the log. */
class SafeCheckCallback : SafeSDK.CheckCallback {
    override fun onCheck(risk: Int) {
        Log.w(javaClass.simpleName, "$risk")
    }
}

package app.safe.delegate

import android.util.Log
import com.dn.dg.SafeSDK

/** Receives the device-safety SDK's check result and writes it to the log. */
class SafeResultCallback : SafeSDK.ResultCallback {
    override fun onResult(result: String) {
        Log.i(javaClass.simpleName, result)
    }
}

/*
 * wifiManager getter fetches a system service named by oO0O00o.oO0oOO00 from the app context on
 * each read, cast to WifiManager.
 */
package app.util.support

import android.net.wifi.WifiManager
import app.context.AppGlobals
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

object WifiManagerProvider {

    init {
        oO0O00o.oO0oOO00(byteArrayOf(), 186)
    }

    @JvmStatic
    val wifiManager: WifiManager
        get() = AppGlobals.appContext().getSystemService(
            oO0O00o.oO0oOO00(byteArrayOf(), 88)
        ) as WifiManager

}

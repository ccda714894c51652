/*
 * On each broadcast it logs a message, then reads an app id from AdInitStateHolder under a key
 * from oO0O00o.oO0oOO00 and registers that id with the WeChat SDK through a freshly created
 * IWXAPI.
 */
package app.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.common.lib.android.util.log.FileUtils
import com.common.lib.android.util.state.AdInitStateHolder
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class WxRegisterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val logger: FileUtils.Logger = FileUtils.getLogger(WxRegisterReceiver::class.java.simpleName)
        logger.log(oO0O00o.oO0oOO00(byteArrayOf(), 186))
        // A null context skips registration entirely, so only the log line is written.
        if (context != null) {
            // Registers the stored app id with the WeChat SDK
            val appId = AdInitStateHolder.getString(
                context.applicationContext,
                oO0O00o.oO0oOO00(byteArrayOf(), 195),
                ""
            )
            val iwxapi = WXAPIFactory.createWXAPI(context, appId)
            iwxapi.registerApp(appId)
        }
    }
}

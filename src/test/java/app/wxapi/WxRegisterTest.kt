package app.wxapi

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WxRegisterTest {

    @Test
    fun weChatsRefreshBroadcastRegistersTheStoredAppId() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("", "wx-app-id").commit()
        // WeChat asks the apps that use it to register again
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        shadowOf(Looper.getMainLooper()).idle()
        // the receiver read the app id (stored under its hidden key) and handed it to the WeChat SDK, which registers
        // it only with a signed WeChat: this phone has none, so the SDK's signature check ends the registration
        val sdk = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }
        assertTrue(sdk.any { it.contains("appId = wx-app-id") })
        assertTrue(sdk.any { it.contains("signature check failed") })
    }
}

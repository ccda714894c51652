/*
 * Turns a user-info response into a UserAccessToken. The response fields are flattened into a
 * string map and copied onto the token, the session is marked logged in, and the listener receives
 * code 200 with the token. When both access and refresh tokens are present, the token is
 * timestamped, serialized with the manager's Gson and written to the key-value API on the io
 * scheduler.
 */
package app.account.session

import app.wechat.auth.token.UserAccessToken
import app.core.common.base.data.remote.api.ApiClients
import app.core.common.base.log.util.LogProvider
import app.wechat.auth.token.ApiResponse
import app.wechat.auth.ResponseCallback
import java.util.HashMap
import o000oo0.oO0O00o.oO0O00o.o0O0Oooo.oOOOoOO

class ResponseHandler(
    private val manager: SessionManager,
    private val kotsInfo: UserAccessToken
) : ResponseCallback {

    override fun onResponse(response: ApiResponse?) {
        if (response != null) {
            val map: HashMap<String, String> = HashMap<String, String>()
            response.writeTo(map)
            // Only the field names are logged, the values may hold credentials
            SessionManager.logger.d(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 64) + map.keys + "]")

            // Copy the response fields into the user info
            kotsInfo.userKey = map[oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 178)]
            kotsInfo.serial = map[oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 56)]
            kotsInfo.account = map[oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 221)]
            kotsInfo.profile = map[o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 61)]
            kotsInfo.nickname = map[oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 83)]
            // A missing level stays null, while a value that is not a whole number, such as "3.5",
            // throws in toInt and falls back to 1.
            kotsInfo.level =
                try {
                    map[o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 170)]?.toInt()
                } catch (e: Exception) {
                    1
                }
            kotsInfo.avatar = map[o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 216)]
            kotsInfo.state = map[oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 119)]
            kotsInfo.region = map[oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 239)]
            manager.setLoggedIn(true)
            val sessionListener = manager.listener
            sessionListener?.onResult(200, kotsInfo)
            manager.setLoggedIn(true)
            // Persisting comes after the listener has been told, so a failed save never changes
            // the 200 result already delivered.
            if (kotsInfo.accessToken != null && kotsInfo.refreshToken != null) {
                // createdTime is set only while it is still 0, so it keeps the first save's time,
                // while updateTime is refreshed on every save.
                if (kotsInfo.createdTime == 0L) {
                    kotsInfo.createdTime = System.currentTimeMillis()
                }
                kotsInfo.updateTime = System.currentTimeMillis()
                // Serialization and request setup failures are caught and logged so they do not
                // escape the response callback.
                try {
                    val kotsInfoJson: String = manager.gson.value.toJson(kotsInfo)
                    ApiClients.keyValueApi()
                        .put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 21), kotsInfoJson)
                        .oo0o0oO(manager.getSchedulers().io())
                        .oOOOoOO { }
                } catch (e: Exception) {
                    LogProvider.get(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 98))
                        .e(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 199) + e.message)
                }
            }
        } else {
            // A null response is only logged; the listener is not called.
            SessionManager.logger
                .e(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 213))
        }
    }
}

/*
 * Handles an auth response: errCode 1 starts a user-info update, whose result goes to
 * ResponseHandler with a fresh token object. Any other outcome shows the error message as a toast
 * when a context is still available and reports -104 to the session listener.
 */
package app.account.session

import android.widget.Toast
import app.wechat.auth.token.UserAccessToken
import app.wechat.auth.token.ApiResponse
import app.wechat.auth.AuthClient
import app.wechat.auth.ResponseCallback

class ErrorToastHandler(
    private val manager: SessionManager
) : ResponseCallback {

    override fun onResponse(response: ApiResponse?) {
        SessionManager.logger.i(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 76) + response + "]")
        if (response != null && response.errCode == 1) {
            val userAccessToken = UserAccessToken()
            AuthClient.getInstance().updateUserInfo(1, ResponseHandler(manager, userAccessToken))
        } else {
            SessionManager.logger.i(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 26) + response?.errMsg + "]")
            if (response != null) {
                // The context is held by reference and may be gone; then no toast is shown, but
                // the listener still receives -104.
                val context = manager.contextRef.get()
                if (context != null) {
                    val toast = Toast.makeText(context, response.errMsg, 0)
                    toast.show()
                }
            }

            val sessionListener = manager.listener
            sessionListener?.onResult(-104, null)
        }
    }
}

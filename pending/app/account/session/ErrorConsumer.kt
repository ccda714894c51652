/*
 * Handles a failed session step by logging the throwable's message, then either sending the user
 * back to login or reporting code -105 to the callback.
 */
package app.account.session

class ErrorConsumer(
    private val manager: SessionManager,
    private val finishOnError: Boolean,
    private val callback: SessionManager.ResultCallback?
) : o000oo0.oO0O00o.oO0O00o.o0Oo00o0.oo0o0oO<Throwable> {

    override fun accept(t: Throwable) {
        SessionManager.logger.e(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 60) + t.message)
        if (finishOnError) {
            SessionManager.requestLogin(manager)
        } else {
            callback?.onResult(-105, null)
        }
    }
}

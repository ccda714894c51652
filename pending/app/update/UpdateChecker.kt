package app.update

import androidx.fragment.app.FragmentActivity
import app.account.session.SessionManager
import app.account.session.TokenErrorConsumer
import app.account.session.TokenResultConsumer
import app.cache.throttle.EventTracker
import app.logging2.AppLog
import app.wechat.auth.token.UserAccessToken
import core.network.ApiClient
import oOOOOoO0.oO0O00.ooOOo0
import app.util.text.codec.core.StringDecoder
import app.text.builder.DecodedAppender
import app.text.TextDecoder

/**
 * Requests a token from the remote service and posts the outcome to
 * observers of [resultLiveData].
 */
class UpdateChecker {
    /**
     * Holds the most recently fetched [UserAccessToken].
     */
    val resultLiveData = ooOOo0<UserAccessToken?>()

    /**
     * Kick off a token request. On success the token is posted to
     * [resultLiveData].
     */
    fun requestUpdate(activity: FragmentActivity, forceLive: Boolean) {
        val sessionManager = SessionManager(activity, activity)

        val callback = object : SessionManager.ResultCallback {
            override fun onResult(resultCode: Int, token: UserAccessToken?) {
                // Log the API result code.
                AppLog.logMessage(
                    StringDecoder.decode(byteArrayOf(), 190),
                    StringDecoder.decode(byteArrayOf(), 56) + resultCode
                )

                when (resultCode) {
                    200 -> {
                        token?.let {
                            val openId = it.openId.orEmpty()
                            val unionId = it.unionId.orEmpty()
                            val tag = TextDecoder.decode(byteArrayOf(), 156)
                            val builder = StringBuilder()
                            DecodedAppender.append(byteArrayOf(), 121, builder, openId)
                            AppLog.logMessage(
                                tag,
                                builder.append(StringDecoder.decode(byteArrayOf(), 7)).append(unionId).toString()
                            )
                            // Post the new token to observers.
                            resultLiveData.o0oOo(it)
                            // Track the successful result.
                            EventTracker.track(TextDecoder.decode(byteArrayOf(), 134))
                        }
                    }
                    else -> {
                        // Track the failed result.
                        EventTracker.track(StringDecoder.decode(byteArrayOf(), 107))
                    }
                }
            }
        }

        sessionManager.listener = callback
        // Request the token; the consumers below handle the response.
        ApiClient.getInstance()
            .createService(StringDecoder.decode(byteArrayOf(), 177))
            .fetchToken(sessionManager.buildRequest().toParams())
            .oOOOoOO(o000oo0.oO0O00o.oO0O00o.oO0O00o.o00o0O.oOOo0Oo.oO0O00o())
            .o0O00OOo(
                TokenResultConsumer(sessionManager, forceLive, callback),
                TokenErrorConsumer(sessionManager, forceLive, callback)
            )
    }

    companion object {
        // Singleton created on first access.
        private val instanceHolder: Lazy<UpdateChecker> = lazy(UpdateCheckerFactory)

        /** Lazy singleton accessor. */
        fun getInstance(): UpdateChecker = instanceHolder.value
    }
}

package com.app.module.mine.account

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import app.account.session.SessionManager
import app.wechat.auth.token.UserAccessToken

/**
 * The mine tab's WeChat account. Its user is the login session's ([SessionManager.loginSession], which the profile
 * page reads too). The sign-in service is not rebuilt (its client, `app/update/UpdateChecker`, waits in pending/):
 * a login request gets no user, and the user stays as it is.
 */
class AccountSession private constructor() {
    val accountData = AccountData()

    fun updateLogin(activity: FragmentActivity, forceLive: Boolean) {}

    class AccountData : MediatorLiveData<UserAccessToken?>() {
        init {
            addSource(SessionManager.loginSession.resultLiveData) { value = it }
        }

        fun currentValue(): UserAccessToken? = SessionManager.loginSession.resultLiveData.value
    }

    companion object {
        private val INSTANCE by lazy { AccountSession() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

package app.account.session

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.context.AppGlobals
import app.wechat.auth.token.UserAccessToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer
import java.lang.ref.WeakReference

/**
 * The WeChat login session of a screen: the signed-in user's token as the login delivers it ([resultLiveData]) and
 * the logged-in flag ([loggedinState]). The WeChat sign-in service is not rebuilt here: nothing signs in, so no token
 * comes unless one is handed in.
 */
class SessionManager(context: Context, private val owner: LifecycleOwner?) {
    val contextRef = WeakReference(context)
    val resultLiveData = MutableLiveData<UserAccessToken?>()

    fun setLoggedIn(loggedIn: Boolean) {
        loggedinState.postValue(loggedIn)
    }

    fun rxSupport() = RxSupport(owner)

    /** Binds a call to the session's lifecycle owner: it is dropped when the owner is destroyed. */
    class RxSupport(private val owner: LifecycleOwner?) {
        fun bind() = CompletableTransformer { upstream ->
            if (owner == null) upstream else upstream.takeUntil(Completable.create { emitter ->
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) = emitter.onComplete()
                })
            })
        }
    }

    companion object {
        val loggedinState = MutableLiveData<Boolean>()

        /** The app-wide session whose token the mine pages show. */
        val loginSession by lazy { SessionManager(AppGlobals.getAppContext(), null) }
    }
}

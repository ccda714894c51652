/*
 * Walks the user through permission prompts and reports each stage through callbacks.
 * showRationale chains a rationale dialog into a second dialog, and only the first result settles
 * whether onAgree fires right away. The public requestPermissions filters out one permission,
 * requests it on its own when it was listed, and then hands the rest to the private overload on
 * the same RxPermissions host. That overload makes one combined request, records the outcome in
 * PrefStore and finishes through onComplete.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import app.base.core.EventTracker
import app.cache.throttle.AppInitializer
import app.common.callback.ResultCallback
import app.core.lib.log.LogFactory
import app.util.log.Logger
import app.core.lib.storage.PrefStore
import app.about.links.PermissionRationaleFragment
import app.about.links.WelcomeDialogFragment
import app.util.text.codec.core.StringDecoder
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * Requests runtime permissions and reports the outcome through callbacks.
 * One special permission, when present, is replaced by a separate request that runs
 * before the remaining permissions are requested.
 */
object PermissionRequester {

    /**
     * The dialog results are observed on the main thread. Both fragments are attached through the
     * activity's supportFragmentManager, so the activity must still be able to host fragments.
     */
    fun showRationale(
        activity: FragmentActivity,
        onAgree: ResultCallback<Boolean>
    ) {
        PermissionRationaleFragment.newInstance()
            .showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 102))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                // -1 means the user agreed in the rationale dialog
                if (result != -1) {
                    // For any result other than -1, onAgree is not called here; it is passed on,
                    // with the activity, to RetryCheckFunction, which receives the second dialog's
                    // results.
                    WelcomeDialogFragment.newInstance()
                        .showForResult(activity.supportFragmentManager, oO0O00o.oO0oOO00(byteArrayOf(), 39))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = RetryCheckFunction(onAgree, activity))
                } else {
                    onAgree.accept(true)
                }
            })
    }

    /**
     * A new tagged logger is built on each call rather than cached.
     */
    fun logger(): Logger = LogFactory.tag(StringDecoder.decode(byteArrayOf(), 104))

    /**
     * resultCallback tells whether the separately handled permission was in the list. allComplete
     * gets the final result. On an empty list, or when the debug check passes, only allComplete is
     * called, and resultCallback never is.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        resultCallback: ResultCallback<Boolean>,
        allComplete: ResultCallback<Boolean>
    ) {
        logger().log(StringDecoder.decode(byteArrayOf(), 103))

        if (permissions.isEmpty()) {
            allComplete.accept(true)
            return
        }

        if (AppInitializer.needsDebug() && PrefStore.getBoolean(oO0O00o.oO0oOO00(byteArrayOf(), 7), false)) {
            allComplete.accept(true)
            return
        }

        val permissionHost = RxPermissions(activity)
        val toRequest = ArrayList<String>()
        var shouldNavigate = false
        // Order is kept for the remaining permissions. Repeats of the special entry only set the
        // flag again, so it is requested at most once.
        for (perm in permissions) {
            if (perm == oO0O00o.oO0oOO00(byteArrayOf(), 12)) {
                shouldNavigate = true
            } else {
                toRequest.add(perm)
            }
        }
        val remaining = toRequest.toTypedArray()

        EventTracker.logEvent(
            oO0O00o.oO0oOO00(byteArrayOf(), 122),
            mapOf(StringDecoder.decode(byteArrayOf(), 119) to StringDecoder.decode(byteArrayOf(), 159))
        )

        if (shouldNavigate) {
            // Only completion or error is observed, never the grant result. Either way
            // resultCallback gets true, and the remaining request waits until this one has
            // finished.
            permissionHost.request(StringDecoder.decode(byteArrayOf(), 184))
                .doOnComplete {
                    resultCallback.accept(true)
                    requestPermissions(permissionHost, remaining, allComplete)
                }
                .doOnError {
                    resultCallback.accept(true)
                    requestPermissions(permissionHost, remaining, allComplete)
                }
                .subscribe()
        } else {
            resultCallback.accept(false)
            requestPermissions(permissionHost, remaining, allComplete)
        }
    }

    /**
     * An empty array counts as success. The PrefStore flag is set and onComplete gets true without
     * prompting.
     */
    private fun requestPermissions(
        permissionHost: RxPermissions,
        permissions: Array<String>,
        onComplete: ResultCallback<Boolean>
    ) {
        if (permissions.isEmpty()) {
            EventTracker.logEvent(
                oO0O00o.oO0oOO00(byteArrayOf(), 15),
                mapOf(oO0O00o.oO0oOO00(byteArrayOf(), 124) to oO0O00o.oO0oOO00(byteArrayOf(), 39))
            )
            PrefStore.putBoolean(StringDecoder.decode(byteArrayOf(), 209), true)
            onComplete.accept(true)
            return
        }

        // RxPermissions merges a multi-permission request into one Boolean that is true only if
        // every permission was granted. onNext stores true whatever the grant result and forwards
        // that Boolean. onError stores false and reports false.
        permissionHost.request(*permissions)
            .subscribeBy(
                onError = {
                    EventTracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), 171),
                        mapOf(oO0O00o.oO0oOO00(byteArrayOf(), 111) to StringDecoder.decode(byteArrayOf(), 39))
                    )
                    PrefStore.putBoolean(StringDecoder.decode(byteArrayOf(), 123), false)
                    onComplete.accept(false)
                },
                onNext = { granted ->
                    EventTracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), 47),
                        mapOf(StringDecoder.decode(byteArrayOf(), 184) to StringDecoder.decode(byteArrayOf(), 101))
                    )
                    PrefStore.putBoolean(oO0O00o.oO0oOO00(byteArrayOf(), 216), true)
                    onComplete.accept(granted)
                }
            )
    }
}

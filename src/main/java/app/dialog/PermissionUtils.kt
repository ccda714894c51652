/*
 * Checks whether the app holds an access grant, requests it when it is missing, and reports the
 * outcome to a Consumer<Boolean>. On Android R or later, the check uses UriGrantHelper's persisted
 * permission and the request goes through an ARouter page, which returns its result through
 * UriGrantHelper.onPermissionResult. Earlier versions use a runtime permission check and
 * RxPermissions.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.track.AtomicBoolean
import com.alibaba.android.arouter.launcher.ARouter
import ad.security.strings.cipher.core.StringCipher
import app.cache.UriGrantHelper
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.function.Consumer
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

object PermissionUtils {

    /**
     * The version split matches checkAndRequest: a persisted grant on R and later, otherwise a
     * runtime permission check on the context.
     */
    @JvmStatic
    fun hasPermission(context: Context): Boolean {
        return if (UriGrantHelper.isAndroidROrLater())
            UriGrantHelper.hasPersistedPermission(context)
        else
            ContextCompat.checkSelfPermission(context, oO0O00o.oO0oOO00(byteArrayOf(), 175)) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 判断权限，如果没有则跳转到申请界面
     * @param context 请使用Activity类型
     * @param consumer  获得授权后，回调函数
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun checkAndRequest(context: Context, permission: String, consumer: Consumer<Boolean>) {
        AtomicBoolean[oO0O00o.oO0oOO00(byteArrayOf(), 254)] = StringCipher.decode(byteArrayOf(), 243)
        if (UriGrantHelper.isAndroidROrLater()) {
            if (UriGrantHelper.hasPersistedPermission(context))
                consumer.accept(true)
            else {
                // Forwards the result to consumer and then records an event through
                // AtomicBoolean.record, whether or not access was granted.
                val callback = fun(isGrant: Boolean) {
                    consumer.accept(isGrant)
                    AtomicBoolean.record(StringCipher.decode(byteArrayOf(), 66), StringCipher.decode(byteArrayOf(), 107))
                }
                if (UriGrantHelper.hasPersistedPermission(context))
                    callback(true)
                else {
                    // The callback is stored before navigating so the routed page can deliver its
                    // result. There is a single slot, so a later request overwrites any pending
                    // callback.
                    UriGrantHelper.onPermissionResult = callback
                    ARouter.getInstance()
                        .build(oO0O00o.oO0oOO00(byteArrayOf(), 231))
                        .withString(oO0O00o.oO0oOO00(byteArrayOf(), 176), permission)
                        .navigation()
                }
            }
        } else {
            // Below R, RxPermissions needs a FragmentActivity. Any other context returns here
            // without ever calling consumer.
            if (context !is FragmentActivity) return
            val activity: FragmentActivity = context
            val callback = fun(isGrant: Boolean) {
                consumer.accept(isGrant)
            }
            if (hasPermission(activity))
                callback(true)
            else {
                val rxPermissions = RxPermissions(activity)
                AtomicBoolean[StringCipher.decode(byteArrayOf(), 189)] = activity.toString()
                val permissions = arrayOf<String>()
                // PermissionResultConsumer receives both the callback and the activity and
                // delivers the request's result.
                rxPermissions.request(*permissions).subscribe(PermissionResultConsumer(callback, activity))
            }
        }
    }
}

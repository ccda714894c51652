/*
 * Consumes a permission request result and branches on it. A granted result and a requestAgain
 * result each log an event and pass true or false to the callback. Any other result logs an event
 * and shows a PermissionDialogFragment explaining the needed permission, and never invokes the
 * callback.
 */
package app.dialog

import lib.text.lookup.codec.TextLookup
import android.os.Bundle
import app.context.AppGlobals
import app.R
import app.storage2.EventReporter
import reactive.streams.base.functions.Consumer
import app.util.text.codec.core.StringDecoder
import app.permission.request.PermissionResult

/**
 * 权限结果处理器
 *
 * 处理权限请求结果的事件监听器。
 *
 * @param callback 权限结果回调函数
 * @param activity Activity上下文，用于显示开启权限对话框
 */
internal class PermissionResultHandler<T>(
    private val callback: (Boolean) -> Unit,
    private val activity: androidx.fragment.app.FragmentActivity
) : Consumer<T> {

    override fun accept(result: T) {
        // The value is cast unchecked, so this consumer only works on streams emitting
        // PermissionResult; any other value throws ClassCastException.
        val permissionResult = result as PermissionResult
        when {
            // Granted is tested first, so a result with both granted and requestAgain set is
            // treated as granted and yields callback(true).
            permissionResult.granted -> {
                EventReporter.logValue(StringDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 250))
                callback(true)
            }
            permissionResult.requestAgain -> {
                EventReporter.logValue(StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 245))
                callback(false)
            }
            else -> {
                EventReporter.logValue(TextLookup.decode(byteArrayOf(), 235), TextLookup.decode(byteArrayOf(), 16))
                // 其余情况：弹出权限说明对话框
                val title = AppGlobals.getResources2().getString(R.string.scenes_write_phone_permission)
                val content = AppGlobals.getResources2().getString(R.string.scenes_clean_need_permiss)
                // Title and content are passed to the dialog as fragment arguments under two
                // decoded keys.
                val bundle = Bundle()
                bundle.putString(TextLookup.decode(byteArrayOf(), 127), title)
                bundle.putString(TextLookup.decode(byteArrayOf(), 232), content)
                val dialog = PermissionDialogFragment()
                dialog.arguments = bundle
                val fragmentManager = activity.supportFragmentManager
                val permission = TextLookup.decode(byteArrayOf(), 236)
                val activityName = activity.toString()
                // The permission is assigned before showDialog so that DismissListener's
                // permission!! finds a value when the user closes the dialog.
                dialog.permission = permission
                // Logs the permission together with the activity's toString() before the dialog is
                // shown.
                EventReporter.logPair(permission, activityName)
                dialog.showDialog(fragmentManager, TextLookup.decode(byteArrayOf(), 142))
            }
        }
    }
}

/*
 * Handles a URI permission result. saveUri notifies the shared onPermissionResult listener, stores
 * the returned URI in private preferences and takes a persistable grant. hasPersistedPermission
 * later checks the resolver's persisted grants for a read grant on one fixed URI string. Versions
 * below Android R always count as granted.
 */
package app.cache

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup

object UriGrantHelper {

    /**
     * Single shared listener; assigning a new one replaces the old one, and it must be set before
     * saveUri runs.
     */
    var onPermissionResult: ((Boolean) -> Unit)? = null

    @SuppressLint("WrongConstant")
    fun saveUri(context: Context, intent: Intent?, granted: Boolean) {
        // 调用回调函数，无论成功或失败
        onPermissionResult?.invoke(granted)
        if (intent == null) return
        val uri = intent.data ?: return

        // 使用 SharedPreferences 存储 URI
        val sharedPreferences = context.getSharedPreferences(
            TextUtil.byteDecode(byteArrayOf(), 148), Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString(TextLookup.decode(byteArrayOf(), 31), uri.toString())
        editor.apply()

        // 请求持久化权限
        val takeFlags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Exceptions from taking the grant are not caught here.
        context.contentResolver.takePersistableUriPermission(uri, takeFlags)
    }

    fun isAndroidROrLater(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
    }

    fun hasPersistedPermission(context: Context): Boolean {
        if (!isAndroidROrLater()) {
            return true // 旧版本Android直接返回true
        }

        // 检查持久化权限
        try {
            val persistedUris = context.contentResolver.persistedUriPermissions
            for (uriPermission in persistedUris) {
                // Only read grants whose URI string exactly equals the decoded constant match;
                // write-only grants are ignored.
                if (uriPermission.isReadPermission &&
                    uriPermission.uri.toString() == TextUtil.byteDecode(byteArrayOf(), 232)
                ) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Resolver failures are printed and fall through to false.
            e.printStackTrace()
        }

        return false
    }
}

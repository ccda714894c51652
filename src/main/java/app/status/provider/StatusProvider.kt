/*
 * Reads and writes an enabled state held by a content provider, reached through decoded URIs and
 * keyed by this app's package name. Both directions store the inverse of the enabled value.
 */
package app.status.provider

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import app.text.TextDecoder

/**
 * 状态提供者（实现类）
 */
class StatusProvider : StatusChecker {
    override fun isEnabled(context: Context): Boolean {
        val uri = Uri.parse(TextDecoder.decode(byteArrayOf(), 179))

        // The package name goes in as the selection argument; a null cursor means disabled.
        val cursor = context.contentResolver.query(uri, null, context.packageName, null, null)
        if (cursor == null) {
            return false
        }

        val extras = cursor.extras
        var isEnabled = false
        // With no extras the flag stays false, so the method returns true.
        if (extras != null) {
            isEnabled = extras.getBoolean(StringDecoder.decode(byteArrayOf(), 241))
        }
        
        cursor.close()
        // 游标附加数据中的标志取反后返回
        return !isEnabled
    }

    override fun setEnabled(context: Context, enabled: Boolean): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 162))
        
        val values = android.content.ContentValues()
        values.put(TextDecoder.decode(byteArrayOf(), 98), context.packageName)
        values.put(TextDecoder.decode(byteArrayOf(), 255), !enabled)
        
        val updated = context.contentResolver.update(uri, values, null, null)
        // Zero updated rows still counts as success; only a negative count returns false.
        return updated >= 0
    }

    companion object {
        init {
            // 类初始化时调用解码器
            StringDecoder.decode(byteArrayOf(), 87)
            TextDecoder.decode(byteArrayOf(), 37)
            TextDecoder.decode(byteArrayOf(), 63)
        }
    }
}

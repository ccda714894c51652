/*
 * Cuts a string from the first match of a decoded marker to its end, and turns a File into a Uri,
 * through ShareFileProvider with the application context on API 24 and up, or as a plain file Uri
 * below that.
 */
package app.common.util

import android.net.Uri
import android.os.Build
import java.io.File
import share.content.provider.ShareFileProvider
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.base.core.common.di.holder.AppComponentHolder

fun extractSuffix(s: String): String {
    val idx = s.indexOf(ByteTextDecoder.decode(byteArrayOf(), 27))
    // The marker stays at the start of the result, and an absent marker gives an empty string.
    return if (idx >= 0) s.substring(idx) else ""
}

fun getFileUri(file: File): Uri = if (Build.VERSION.SDK_INT >= 24) {
    ShareFileProvider.getUriForFile(
        AppComponentHolder.baseAppComponent.application,
        ByteTextDecoder.decode(byteArrayOf(), 192),
        file
    )
} else {
    Uri.fromFile(file)
}

package com.media.gallery.common.tools

import app.camera.image.FileDownloadCallback
import app.network.http.client.provider.core.CoreBinderProvider
import okhttp3.Request
import java.io.File
import kotlin.jvm.internal.Ref

/** Downloads a file into a folder under its own name, reporting its progress (percent, done) as it comes. */
object FileDownloader {
    fun download(url: String, dstDir: String, progress: (Int, Boolean) -> Unit) {
        val file = File(dstDir, url.substringAfterLast('/'))
        file.parentFile?.mkdirs()
        CoreBinderProvider.newClient(false, false).newCall(Request.Builder().url(url).build())
            .enqueue(FileDownloadCallback(file, ByteArray(8192), Ref.IntRef(), progress))
    }
}

/*
 * Streams the body of an OkHttp response into a file chunk by chunk and reports the percentage
 * written after each chunk. On a failed call it only logs.
 */
package app.camera.image

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import app.camera.image.LogProvider as Log
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref

class FileDownloadCallback(
    private val fileName: File,
    private val buffer: ByteArray,
    private val read: Ref.IntRef,
    private val progressCallback: (Int, Boolean) -> Unit,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Log.logger.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 174))
    }

    override fun onResponse(call: Call, response: Response) {
        Log.logger.log(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 202))
        val ins: InputStream? = response.body?.byteStream()
        val total = response.body?.contentLength()

        // The use block closes the file stream even if a read or write throws.
        FileOutputStream(fileName).use { fos ->
            var sum = 0
            // Loops until read returns -1 at end of stream. The chunk size is also stored in the
            // shared read reference, and 0 is stored when there is no stream.
            while ((ins?.read(buffer).also { read.element = it ?: 0 }) != -1) {
                // Writes only read.element bytes, because the last chunk may fill just part of the
                // buffer.
                fos.write(buffer, 0, read.element)
                sum += read.element
                // The finished flag is true only when the bytes so far exactly equal the content
                // length. For example, with total 1000, sum 250 reports 25 and false, and sum 1000
                // reports 100 and true.
                if (total != null && total.toInt() == sum) {
                    Log.logger.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 60))
                    progressCallback(((sum.toFloat() / total) * 100).toInt(), true)
                } else {
                    progressCallback(((sum.toFloat() / total!!) * 100).toInt(), false)
                }
            }
            fos.flush()

            Log.logger.log(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 53) + total +
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 188) + sum
            )
        }
    }
}

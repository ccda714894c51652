/*
 * Counts bytes as they pass through the source and reports each read to the body's listener.
 */
package net.galletro.okhttp

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(val responseBody: ProgressResponseBody, val source: Source) : ForwardingSource(source) {
  internal var totalBytesRead = 0L
  internal var contentLength = 0L

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    val bytesRead = super.read(sink, byteCount)
    // End of stream returns -1; reporting it as 0 keeps the running total unchanged while the
    // listener still gets a last update.
    val target = if (bytesRead == -1L) 0L else bytesRead
    contentLength = responseBody.responseBody.contentLength()
    totalBytesRead += target
    responseBody.listener.update(target, totalBytesRead, contentLength)
    return bytesRead
  }
}

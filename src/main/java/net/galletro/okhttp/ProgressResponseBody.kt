/*
 * Wraps a ResponseBody, passing its length and type straight through, and serves a buffered
 * ProgressSource over the original source so that reading the body feeds the listener.
 */
package net.galletro.okhttp

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
        val responseBody: ResponseBody,
        val listener: ProgressListener
) : ResponseBody() {

  var bufferedSource: BufferedSource? = null

  override fun contentLength(): Long = responseBody.contentLength()

  override fun contentType(): MediaType? = responseBody.contentType()

  override fun source(): BufferedSource {
    // The buffered source is built once and cached, so repeated source() calls share one stream
    // and one running byte count.
    var source = bufferedSource
    if (source == null) {
      source = ProgressSource(this, responseBody.source()).buffer()
      source.o0Oo00o0(Long.MAX_VALUE)
      bufferedSource = source
    }
    return source
  }
}

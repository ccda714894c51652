package net.galletro.okhttp

import okio.BufferedSource

// The form ProgressResponseBody calls: buffers up to byteCount bytes of the body (okio's request), so the whole
// body is read through ProgressSource, which reports each chunk to the listener.
internal fun BufferedSource.o0Oo00o0(byteCount: Long): Boolean = request(byteCount)

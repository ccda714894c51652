// Stand-in for okio's BufferedSource.request(byteCount) under its renamed name.
package net.galletro.okhttp

import okio.BufferedSource

fun BufferedSource.o0Oo00o0(byteCount: Long): Boolean = request(byteCount)

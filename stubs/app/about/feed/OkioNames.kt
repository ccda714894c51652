// Stand-in for okio's ByteString.base64() under its renamed name.
package app.about.feed

import okio.ByteString

fun ByteString.oOOo0Oo(): String = base64()

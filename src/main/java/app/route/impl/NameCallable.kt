/*
 * Singleton Callable whose call decodes and returns a string through StringDecoder on every
 * invocation.
 */
package app.route.impl

import app.util.text.codec.core.StringDecoder
import java.util.concurrent.Callable

object NameCallable : Callable<String> {
    override fun call(): String = StringDecoder.decode(byteArrayOf(), 105)
}

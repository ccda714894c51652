/*
 * Wraps a fixed Long as a Callable whose call always returns it unchanged.
 */
package ads.settings

import java.util.concurrent.Callable

class LongCallable<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long = value
}

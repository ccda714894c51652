/*
 * Holds one shared Callback2 of Boolean, given three hours in milliseconds.
 */
package app.console.home

import app.common.kit.core.data.cache.Callback2
import java.util.concurrent.TimeUnit

object PropsCache {
    val hourCache: Callback2<Boolean> = Callback2(TimeUnit.HOURS.toMillis(3L))
}

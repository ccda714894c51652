/*
 * Process-wide singleton exposing one replaceable AtomicBoolean flag, initially false.
 */
package app.core.cache.events

import java.util.concurrent.atomic.AtomicBoolean

object BaseScanStatusView {
    @kotlin.jvm.JvmField
    var flag: AtomicBoolean = AtomicBoolean()
}

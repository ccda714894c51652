package core.debug.tools.session

import java.util.concurrent.atomic.AtomicBoolean

object DebugState {
    @JvmField
    val started = AtomicBoolean(false)
}

package app.cache.throttle

import app.sdk.contract.Marker
import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter(
    val marker: Marker
) : AtomicInteger(-1) {
    override fun toByte(): Byte = this.get().toByte()
    override fun toShort(): Short = this.get().toShort()
}

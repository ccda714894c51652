package app.sdk.core.startup.tasks

import app.base.lib.core.util.device.DeviceState
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/** The heartbeat: the device state at start, the last beat, and the bounds of the delay between beats (seconds). */
object HeartbeatConfig {
    @JvmField
    var baseline: DeviceState.Snapshot? = null

    @JvmField
    var last: DeviceState.Snapshot? = null

    private var minDelay = 0L
    private var maxDelay = 0L

    fun setMinDelay(seconds: Long) {
        minDelay = seconds
    }

    fun setMaxDelay(seconds: Long) {
        maxDelay = seconds
    }

    fun nextDelayMillis(): Long = TimeUnit.SECONDS.toMillis(minDelay + Random.nextLong(maxOf(maxDelay - minDelay, 0L) + 1))

    fun beat() {
        last = DeviceState.snapshot(DeviceState.read())
    }
}

/*
 * Background task that starts an ad-loading sequence through the shared NetworkGate. When run, it
 * logs the task name and installs a consumer on the gate; each value that consumer accepts
 * decrements the shared pending counter and then runs onZero. If the gate's check does not let it
 * proceed at once, the gate observes ad-store and config events tied to the host's lifecycle. It
 * also gets a launched init coroutine.
 */
package app.dialog.stream

import app.base.ui.core.task.view.BaseScanStatusView
import app.cache.throttle.AppInitializer
import app.network.source.AppConfigManager
import app.media.model.AdConsumer
import app.media.state.store.AdStore
import app.navigation.NetworkChangeObserver
import app.navigation.NetworkGate
import app.navigation.ResultObserver
import app.navigation.SdkInitCoroutine
import app.navigation.logging.AppLog
import ad.log.AdLogger
import app.util.text.codec.core.StringDecoder
import lib.lifecycle.ScopeProvider
import lib.text.lookup.codec.TextLookup
import java.util.concurrent.atomic.AtomicInteger

class AdLoadTask(val taskRunner_: AdHost.PermissionRequestAction, val pendCount: AtomicInteger, val onZero: Runnable) : BaseScanStatusView() {

    override fun run() {
        AppLog.get().info(
            StringDecoder.decode(byteArrayOf(), 37) + taskRunner_.task.getName() +
                TextLookup.decode(byteArrayOf(), 43)
        )

        val gate = NetworkGate.instance
        val host = taskRunner_.host

        // The consumer runs onZero after every decrement without checking the counter's value.
        val gateConsumer = object : AdConsumer<Any> {

            override fun accept(value: Any) {
                pendCount.decrementAndGet()
                val run_ = onZero
                run_.run()
            }
        }

        // Must be set before checkAndProceed, so that any value the gate delivers during that
        // check reaches this task's counter.
        gate.gate = gateConsumer
        val isFireGateNeeded = gate.checkAndProceed(StringDecoder.decode(byteArrayOf(), 44), false)
        // Only a false result wires up the observers and the coroutine; a true result leaves run
        // with nothing more to do.
        if (!isFireGateNeeded) {
            AdStore.getInstance().stateEvents.observe(host, ResultObserver(gate))
            AppConfigManager.getInstance().configEvents.observe(host, NetworkChangeObserver(gate))

            // The job is stored on the gate and launched in the host's scope, so it is tied to
            // that host.
            gate.job = AdLogger.launch(ScopeProvider.scopeOf(host), null, null, SdkInitCoroutine(gate, null), 3, null)
            StringDecoder.decode(byteArrayOf(), 49)
            AppInitializer.flushPendingTask()
        }
    }

}

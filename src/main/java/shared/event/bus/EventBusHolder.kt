package shared.event.bus

import org.greenrobot.eventbus.EventBus

typealias Subscribe = org.greenrobot.eventbus.Subscribe

object EventBusHolder {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}

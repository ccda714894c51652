package app.cleanup.state

import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.menu.model.AppInfo
import java.math.BigDecimal
import support.state.NavigatorDialog
import ObserverRegistry.channel.ResultChannel

/**
 * Shared scoped state for cleanup suite screens.
 */
class CleanupState : NavigatorDialog() {
    @JvmField var items = mutableMapOf<Int, AppManagerAdapter> ()
    @JvmField val selectedPositions = mutableMapOf<Int, Boolean>()
    @JvmField val namesSelected = mutableMapOf<String, Boolean>()

    @JvmField var selectionLive: ResultChannel<MutableMap<Int, Boolean>> = ResultChannel(mutableMapOf())

    fun setSelected(position: Int, value: Boolean) {
        selectedPositions[position] = value
        selectionLive.setValue(selectedPositions)
    }

    @JvmField var selectedItems: ResultChannel<MutableSet<AppInfo>> = ResultChannel(mutableSetOf())
    @JvmField var totalAmount: ResultChannel<BigDecimal> = ResultChannel(BigDecimal.ZERO)

    @JvmField var query: ResultChannel<String> = ResultChannel("")
    @JvmField var loading: ResultChannel<Boolean> = ResultChannel(false)
    @JvmField var title: ResultChannel<String> = ResultChannel("")
}

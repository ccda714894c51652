/*
 * Holds the selection, query, loading and title state that the cleanup screens share, with the
 * observable values wrapped in ResultChannel. setSelected writes into the position map and then
 * publishes that same map through selectionLive. The getters at the end give existing fields other
 * names, so several names reach the same objects.
 */
package app.cleanup.state

import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.menu.model.AppInfo
import java.math.BigDecimal
import core.channel.NavigatorDialog
import ObserverRegistry.channel.ResultChannel

/**
 * Shared scoped state for cleanup suite screens.
 */
class CleanupState : NavigatorDialog() {
    @JvmField var items = mutableMapOf<Int, AppManagerAdapter> ()
    @JvmField val selectedPositions = mutableMapOf<Int, Boolean>()
    @JvmField val namesSelected = mutableMapOf<String, Boolean>()

    @JvmField var selectionLive: ResultChannel<MutableMap<Int, Boolean>> = ResultChannel(mutableMapOf())

    /**
     * A repeated position overwrites its entry, and the whole map is published after every write.
     * For example, setSelected(3, true) followed by setSelected(3, false) publishes {3=false}.
     */
    fun setSelected(position: Int, value: Boolean) {
        selectedPositions[position] = value
        selectionLive.setValue(selectedPositions)
    }

    @JvmField var selectedItems: ResultChannel<MutableSet<AppInfo>> = ResultChannel(mutableSetOf())
    @JvmField var totalAmount: ResultChannel<BigDecimal> = ResultChannel(BigDecimal.ZERO)

    @JvmField var query: ResultChannel<String> = ResultChannel("")
    @JvmField var loading: ResultChannel<Boolean> = ResultChannel(false)
    @JvmField var title: ResultChannel<String> = ResultChannel("")

    // The same state under the names its other callers use.
    val adapters get() = items
    val tabAdapters get() = items
    val checkedMap get() = namesSelected
    val checkedApps get() = namesSelected
    val adapterLazy get() = selectedItems
    val observerRegistry get() = selectionLive
    val optionStates get() = selectionLive
    val sortOptions get() = selectionLive
    val uninstallSize get() = query
    val appChanges get() = title
    fun setFilterFlag(position: Int, value: Boolean) = setSelected(position, value)
}

/*
 * Backs the tools screen. On creation it loads the tool list from the repository, gives each entry
 * an icon and publishes the result through toolsData. Toggling an entry changes that ToolItem in
 * place, refreshes its adapter row, then passes the currently published list to the repository's
 * validate. A click first reports an event with a name chosen by the item's numeric type. The same
 * type then leads to a settings screen, the torch, an activity or a navigation key, and unknown
 * types end in the tools failure dialog.
 */
package app.cleanup.tools.ui

import app.tools.api.ToolDataSource
import app.tools.model.ToolItem
import app.tools.model.ToolItemList
import app.ui.binding.base.BaseViewModel
import app.ui.dialog.ToolsFailureDialog
import app.cleanup.tools.ui.torch.TorchController
import app.util.log.Logger
import app.util.support.ScopeUtil
import app.vendor.settings.SettingsProvider
import app.navigation.RouteNavigator as Navigator
import app.report.event.ReportChannel
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.router.HostActivity
import ObserverRegistry.channel.ResultChannel

// 工具页 ViewModel，负责加载工具列表、切换条目选中状态，以及执行工具点击并在失败时弹窗兜底。
class ToolsViewModel(
    private val repository: ToolDataSource,
) : BaseViewModel() {
    /**
     * Holds the latest loaded list; updateMenuConfig reads its value, so it stays empty until the
     * first load posts.
     */
    val toolsData: ResultChannel<ToolItemList> = ResultChannel()

    companion object {
        init {
            // 类加载时调用一次字符串解码
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 55)
        }
    }

    /**
     * Loading starts as soon as the ViewModel is built, so observers get the list without making
     * an explicit call.
     */
    init {
        ScopeUtil.launch(this) {
            toolsData.post(loadToolsData())
        }
    }

    // 内部入口：加载工具列表
    suspend fun loadToolsData(): ToolItemList {
        // Each item's icon is filled from its type before wrapping, so the items are changed in
        // place; an empty result gives an empty ToolItemList.
        val toolItems = repository.loadTools()
        // 根据type设置每项的图标
        toolItems.forEach { item ->
            item.icon = repository.iconFor(item.type)
        }
        // toMutableList copies the items into a new list, so later changes to this list do not
        // reach the repository's own collection.
        return ToolItemList(items = toolItems.toMutableList())
    }

    // 内部入口：切换选中状态、刷新条目并提交当前列表
    fun updateMenuConfig(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        item: ToolItem,
    ) {
        // The timestamp is refreshed on every toggle, whether the item becomes checked or
        // unchecked.
        item.updateTime = System.currentTimeMillis()
        if (!item.checked) {
            item.checked = true
            adapter.notifyItemChanged(position)
        } else {
            item.checked = false
            adapter.notifyItemChanged(position)
        }
        // The tapped item is changed directly, so the posted list already holds the new state. If
        // nothing has been posted yet, the launch returns without calling validate.
        ScopeUtil.launch(this) {
            val items = toolsData.value?.items ?: return@launch
            repository.validate(items)
        }
    }

    // 内部入口：处理工具点击
    fun handleMenuClick(
        context: Context,
        item: ToolItem,
    ) {
        val type = item.type
        // 上报工具点击事件
        val toolName =
            when (type) {
                111 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 134)
                211 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 99)
                311 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 80)
                411 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 22)
                511 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 12)
                611 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 27)
                711 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 103)
                811 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 186)
                101 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 117)
                102 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 56)
                103 -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 240)
                104 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 96)
                else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 222)
            }
        // The name picked above is passed when the parameter map is built and is also stored under
        // one key of that map.
        val sceneParams = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooOoO0O(byteArrayOf(), 207, toolName).apply {
            put(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 103),
                toolName,
            )
        }
        // The report is sent before dispatch, so every click is recorded, even one that later
        // fails or has an unknown type.
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0OO0oO(byteArrayOf(), 50, ReportChannel.DEFAULT, sceneParams)
        // Types 111, 211 and 511 catch exceptions and show the failure dialog. The settings
        // branches 311 to 811 only log the boolean that the provider returns, so their exceptions
        // reach the caller.
        when (type) {
            111 -> {
                try {
                    showPermissionStatus(context = context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.showToolsFailureDialog(context)
                }
            }

            211 -> {
                try {
                    showSettingStatus(context = context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.showToolsFailureDialog(context)
                }
            }

            311 -> {
                val isSupported = SettingsProvider.get().create().openAppSettings(context)
                Logger.log(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 154),
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 73) + isSupported,
                )
            }

            411 -> {
                val isRunning = SettingsProvider.get().create().openSystemSettings(context)
                Logger.log(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 243),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 115) + isRunning,
                )
            }

            // Switches the torch to the state opposite to TorchController.torchOn, so two taps in
            // a row turn it on and then off.
            511 -> {
                try {
                    if (!TorchController.torchOn) {
                        TorchController.turnOn()
                    } else {
                        TorchController.turnOff()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.showToolsFailureDialog(context)
                }
            }

            611 -> {
                val isGranted = SettingsProvider.get().create().openPowerSettings(context)
                Logger.log(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65),
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 26) + isGranted,
                )
            }

            711 -> {
                val isAllowed = SettingsProvider.get().create().openAutoStartSettings(context)
                Logger.log(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 33),
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 63) + isAllowed,
                )
            }

            811 -> {
                val isEnabled = SettingsProvider.get().create().openGallery(context)
                Logger.log(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 27),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65) + isEnabled,
                )
            }

            101 -> {
                HostActivity.start(
                    context,
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 81),
                )
            }

            // Types 102, 103 and 104 pass the keys "30", "31" and "34". For example, type 103
            // calls navigateToKey(context, "31").
            102 -> {
                Navigator.navigateToKey(context, 30.toString())
            }

            103 -> {
                Navigator.navigateToKey(context, 31.toString())
            }

            104 -> {
                Navigator.navigateToKey(context, 34.toString())
            }

            else -> {
                // Any type not listed above, for example 999, is still reported under the fallback
                // name and then only shows the failure dialog.
                ToolsFailureDialog.showToolsFailureDialog(context)
            }
        }
    }

    /**
     * Here this is called only inside the try block for type 211, so an exception thrown by
     * openComponent leads to the failure dialog.
     */
    fun showSettingStatus(context: Context) {
        val isReady = SettingsProvider.get().create().openComponent(context)
        Logger.log(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 86),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 127) + isReady,
        )
    }

    /**
     * Called from the type 111 branch; the result of showUnsupported is appended to the log
     * message, and exceptions go to that branch's handler.
     */
    fun showPermissionStatus(context: Context) {
        val isOn = SettingsProvider.get().create().showUnsupported(context)
        Logger.log(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 74),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 74) + isOn,
        )
    }
}

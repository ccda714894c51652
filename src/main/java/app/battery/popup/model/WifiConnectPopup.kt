/*
 * Configures a Wi-Fi popup scene by supplying a layout id, a dialog spec built from decoded text
 * and a page section of three named suspend tasks. Each task waits 700 milliseconds through
 * AdLogger.delay and then returns true. The first task also calls
 * ProcessUtils.killBackgroundProcesses before it waits. The three handlers go into one list in
 * order, and that list becomes the section's items.
 */
package app.battery.popup.model

import app.cache.dao2.ActionHandler
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.crash.handler.ProcessUtils
import app.util.text.codec.core.StringDecoder.ByteTextDecoder
import lib.text.lookup.codec.TextLookup
import ad.log.AdLogger
import app.battery.popup.PopupScene as PopupBase

/**
 * Wi-Fi连接弹窗
 * 功能:弹窗配置，以及三个各等待700毫秒的任务
 */
class WifiConnectPopup : PopupBase() {

    override fun getLayoutId(): Int {
        return R.string.news_tp_pop_wifi
    }

    /**
     * Builds the spec from positional arguments that mix two decoding helpers with literal empty
     * strings, then sets selectedIndex to 15 on the result before returning it.
     */
    override fun createDialogSpec(): DialogSpec {
        return DialogSpec(
            2,

            ByteTextDecoder(byteArrayOf(), 155),

            ByteTextDecoder(byteArrayOf(), 25),

            "",

            TextLookup.StringDecoder.decode(byteArrayOf(), 254),

            TextLookup.StringDecoder.decode(byteArrayOf(), 239),

            ByteTextDecoder(byteArrayOf(), 114),

            TextLookup.StringDecoder.decode(byteArrayOf(), 92),

            "", false, 512
        ).apply { selectedIndex = 15 }
    }

    override fun getTaskData(): PageSection {
        val itemList = mutableListOf<ActionHandler>()
        itemList.add(
            ActionHandler(
                name = TextLookup.StringDecoder.decode(byteArrayOf(), 205),
                task = suspend {
                    // This call runs before the pause, so the first task's 700 ms wait follows it.
                    ProcessUtils.killBackgroundProcesses()
                    AdLogger.delay(700)
                    true
                }
            )
        )
        itemList.add(
            ActionHandler(
                name = ByteTextDecoder(byteArrayOf(), 192),
                task = suspend {
                    AdLogger.delay(700)
                    true
                }
            )
        )
        itemList.add(
            ActionHandler(
                name = TextLookup.StringDecoder.decode(byteArrayOf(), 164),
                task = suspend {
                    AdLogger.delay(700)
                    true
                }
            )
        )
        // The subtitle is empty, and the items keep the order the three handlers were added in.
        return PageSection(
            title = ByteTextDecoder(byteArrayOf(), 21),
            subtitle = "",
            items = itemList
        )
    }
}

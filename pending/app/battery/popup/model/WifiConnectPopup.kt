package app.battery.popup.model

import app.cache.dao2.ActionHandler
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.crash.handler.ProcessUtils
import app.util.text.codec.core.StringDecoder.ByteTextDecoder
import lib.text.lookup.codec.TextLookup
import ad.log.AdLogger

/**
 * Wi-Fi连接弹窗
 * 功能:弹窗配置，以及三个各等待700毫秒的任务
 */
class WifiConnectPopup : PopupBase() {

    override fun getPopupType(): Int {
        return R.string.news_tp_pop_wifi
    }

    override fun createConfig(): DialogSpec {
        return DialogSpec(
            selectedIcon = 2,

            primaryLabel = ByteTextDecoder(byteArrayOf(), 155),

            secondaryLabel = ByteTextDecoder(byteArrayOf(), 25),

            hierarchyTag = "",

            contextualNote = TextLookup.StringDecoder.decode(byteArrayOf(), 254),

            shortBtnText = TextLookup.StringDecoder.decode(byteArrayOf(), 239),

            infoTipText = ByteTextDecoder(byteArrayOf(), 114),

            longBtnText = TextLookup.StringDecoder.decode(byteArrayOf(), 92),

            requiredTier = "", isClickTransparentEnabled = false, 512
        ).apply { selectedIndex = 15 }
    }

    override fun getTaskData(): PageSection {
        val itemList = mutableListOf<ActionHandler>()
        itemList.add(
            ActionHandler(
                name = TextLookup.StringDecoder.decode(byteArrayOf(), 205),
                logger = suspend {
                    ProcessUtils.killBackgroundProcesses()
                    AdLogger.delay(700)
                    true
                }
            )
        )
        itemList.add(
            ActionHandler(
                name = ByteTextDecoder(byteArrayOf(), 192),
                logger = suspend {
                    AdLogger.delay(700)
                    true
                }
            )
        )
        itemList.add(
            ActionHandler(
                name = TextLookup.StringDecoder.decode(byteArrayOf(), 164),
                logger = suspend {
                    AdLogger.delay(700)
                    true
                }
            )
        )
        return PageSection(
            statusTag = ByteTextDecoder(byteArrayOf(), 21),
            userEmail = "",
            itemList = itemList
        )
    }
}

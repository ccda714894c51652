package app.battery.popup.model

import app.R
import app.battery.popup.PopupScene
import app.cache.dao2.ActionHandler
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.crash.handler.ProcessUtils
import app.text.builder.DecodedAppender
import common.text.ByteStringDecoder
import kotlinx.coroutines.delay
import app.util.text.codec.core.StringDecoder

/** 内存清理弹窗场景 */
class RamPopupScenes : PopupScene() {

    override fun createDialogSpec() = DialogSpec(
        position = 1,
        title = StringDecoder.decode(byteArrayOf(), 136),
        subtitle = StringDecoder.decode(byteArrayOf(), 87),
        hint = "",
        dataLabel = StringDecoder.decode(byteArrayOf(), 95),
        dataValue = ByteStringDecoder.decode(byteArrayOf(), 142),
        dataType = StringDecoder.decode(byteArrayOf(), 254),
        closeText = StringDecoder.decode(byteArrayOf(), 115),
        extra = "",
        cancelable = false,
        flags = 512
    ).apply { selectedIndex = 5 }


    override val pages: PageSection
        get() {
            val actions = mutableListOf<ActionHandler>()
            actions.add(ActionHandler(
                label = ByteStringDecoder.decode(byteArrayOf(), 167),
                execute = {
                    val cleaned = ProcessUtils.killBackgroundProcesses()
                    val current = dialogSpec()
                    // Appends the decoded prefix followed by the cleaned count
                    val builder = StringBuilder()
                    DecodedAppender.appendDecoded(byteArrayOf(), 149, builder, cleaned)
                    current.hint = builder.append(StringDecoder.decode(byteArrayOf(), 224)).toString()
                    delay(700)
                    true
                }
            ))
            actions.add(ActionHandler(
                label = ByteStringDecoder.decode(byteArrayOf(), 149),
                execute = {
                    delay(700)
                    true
                }
            ))
            actions.add(ActionHandler(
                label = StringDecoder.decode(byteArrayOf(), 115),
                execute = {
                    delay(700)
                    true
                }
            ))
            return PageSection(
                tabLabel = StringDecoder.decode(byteArrayOf(), 10),
                badge = "",
                actions = actions
            )
        }
    override fun layoutId(): Int = R.layout.news_tp_pop_sjncbz
}

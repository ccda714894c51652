/*
 * Defines a popup scene that supplies a dialog spec, a layout resource and a page section of three
 * action handlers. The first handler calls ProcessUtils.killBackgroundProcesses and writes a hint
 * built from its result onto the scene's content before pausing. The other two handlers only
 * pause. Every handler suspends for 700 milliseconds and then returns true.
 */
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

    /**
     * A new spec is built on each call, and the apply block sets selectedIndex to 5 on it after
     * construction.
     */
    override fun createDialogSpec() = DialogSpec(
        1,
        StringDecoder.decode(byteArrayOf(), 136),
        StringDecoder.decode(byteArrayOf(), 87),
        "",
        StringDecoder.decode(byteArrayOf(), 95),
        ByteStringDecoder.decode(byteArrayOf(), 142),
        StringDecoder.decode(byteArrayOf(), 254),
        StringDecoder.decode(byteArrayOf(), 115),
        "",
        false,
        512
    ).apply { selectedIndex = 5 }


    override fun getTaskData(): PageSection
        {
            val actions = mutableListOf<ActionHandler>()
            actions.add(ActionHandler(
                ByteStringDecoder.decode(byteArrayOf(), 167),
                {
                    // The returned count is passed into the hint text below, so the hint reflects
                    // this run's result.
                    val cleaned = ProcessUtils.killBackgroundProcesses()
                    val current = content
                    // Appends the decoded prefix followed by the cleaned count
                    val builder = StringBuilder()
                    DecodedAppender.appendDecoded(byteArrayOf(), 149, builder, cleaned)
                    current.hint = builder.append(StringDecoder.decode(byteArrayOf(), 224)).toString()
                    // The hint is assigned before this suspension, so it is already in place while
                    // the handler waits.
                    delay(700)
                    true
                }
            ))
            actions.add(ActionHandler(
                ByteStringDecoder.decode(byteArrayOf(), 149),
                {
                    delay(700)
                    true
                }
            ))
            actions.add(ActionHandler(
                StringDecoder.decode(byteArrayOf(), 115),
                {
                    delay(700)
                    true
                }
            ))
            // The section receives the actions in the order they were added: process cleanup
            // first, then the two pause-only handlers.
            return PageSection(
                StringDecoder.decode(byteArrayOf(), 10),
                "",
                actions
            )
        }
    override fun getLayoutId(): Int = R.layout.news_tp_pop_sjncbz
}

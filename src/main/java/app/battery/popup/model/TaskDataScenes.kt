/*
 * Supplies a popup scene with a layout resource, a dialog spec built from decoded strings and
 * fixed values, and a page section of three named actions. The first action kills background
 * processes and writes a hint with the resulting count into the scene's content. It then pauses
 * 700 ms, and each of the other two actions only pauses 700 ms; every action task returns true.
 */
package app.battery.popup.model

import ad.log.AdLogger as Coroutines
import app.battery.R
import app.battery.popup.PopupScene
import app.cache.dao2.ActionHandler
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.crash.handler.ProcessUtils
import app.text.codec.runtime.impl.TextUtil
import app.text.format.TextAppender
import lib.text.lookup.codec.TextLookup

class TaskDataScenes : PopupScene() {
    override fun getLayoutId(): Int {
        return R.layout.news_tp_pop_yxsdbm
    }

    override fun createDialogSpec(): DialogSpec {
        return DialogSpec(
            1,
            TextUtil.decode(byteArrayOf(), 162),
            TextLookup.decode(byteArrayOf(), 141),
            "",
            TextUtil.decode(byteArrayOf(), 87),
            TextUtil.decode(byteArrayOf(), 193),
            TextUtil.decode(byteArrayOf(), 127),
            TextUtil.decode(byteArrayOf(), 197),
            "",
            false,
            512
        ).apply {
            // apply sets selectedIndex after the constructor runs, so this value replaces whatever
            // the constructor assigned.
            selectedIndex = 7
        }
    }

    override fun getTaskData(): PageSection  {
        val actions = mutableListOf<ActionHandler>()
        // The hint is built in one builder: the prefix and count go in first, then the decoded
        // suffix is appended, so this call order fixes the text order.
        actions.add(
            ActionHandler(
                name = TextUtil.decode(byteArrayOf(), 212),
                task = {
                    val count = ProcessUtils.killBackgroundProcesses()
                    val dialogSpec = content
                    val builder = StringBuilder()
                    // Writes the decoded prefix and the count into the builder
                    TextAppender.appendWithInt(byteArrayOf(), 194, builder, count)
                    dialogSpec.setHint(builder.append(TextUtil.decode(byteArrayOf(), 124)).toString())
                    Coroutines.delay(700L)
                    true
                }
            )
        )
        actions.add(
            ActionHandler(
                name = TextUtil.decode(byteArrayOf(), 217),
                task = {
                    Coroutines.delay(700L)
                    true
                }
            )
        )
        // Same body as the previous action; only the decoder class for the name differs.
        actions.add(
            ActionHandler(
                name = TextLookup.decode(byteArrayOf(), 217),
                task = {
                    Coroutines.delay(700L)
                    true
                }
            )
        )

        // Items keep insertion order.
        return PageSection(
            title = TextUtil.decode(byteArrayOf(), 9),
            subtitle = "",
            items = actions
        )
    }

}

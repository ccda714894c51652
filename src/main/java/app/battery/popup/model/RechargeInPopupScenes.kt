/*
 * Defines a popup scene that supplies a dialog spec, a section of three timed steps and a layout
 * resource. Each step pairs a decoded label with a suspend block that waits 700 ms and returns
 * true; the second also rewrites the shared content's hint and detail.
 */
package app.battery.popup.model

import app.battery.R
import app.battery.popup.PopupScene
import app.cache.dao2.ActionHandler
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.util.byteDecode
import core.text.textDecode
import kotlinx.coroutines.delay
import java.util.ArrayList

class RechargeInPopupScenes: PopupScene() {
    override fun createDialogSpec(): DialogSpec {
        return DialogSpec(
            3,
            byteDecode(byteArrayOf(), 68),
            byteDecode(byteArrayOf(), 31),
            "",
            textDecode(byteArrayOf(), 192),
            textDecode(byteArrayOf(), 88),
            byteDecode(byteArrayOf(), 231),
            textDecode(byteArrayOf(), 8),
            "",
            false,
            512
        ).apply {
            // These assignments run after the constructor, so they replace any type or title it
            // set.
            type = 0x0D
            title = ""
        }
    }

    override fun getTaskData(): PageSection {
        val list = ArrayList<ActionHandler>()
        list.add(
            ActionHandler(
                byteDecode(byteArrayOf(), 153)
            ) {
                // If the steps run one after another, the three delays total at least 2100 ms.
                delay(700)
                true
            }
        )
        list.add(
            ActionHandler(
                byteDecode(byteArrayOf(), 175)
            ) {
                // Update the popup's hint and detail text before the step completes
                content.apply {
                    hint = byteDecode(byteArrayOf(), 140)
                    detail = byteDecode(byteArrayOf(), 10)
                }

                delay(700)
                true
            }
        )
        list.add(
            ActionHandler(
                byteDecode(byteArrayOf(), 89)
            ) {
                delay(700)
                true
            }
        )
        // The steps go into the section in the order they were added.
        return PageSection(textDecode(byteArrayOf(), 38), "", list)
    }

    override fun getLayoutId(): Int {
        return R.layout.news_tp_pop_power_in
    }
}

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
    override fun createPopupModel(): DialogSpec {
        return DialogSpec(
            primaryActionIcon = 3,
            primaryactionButton1Desc = byteDecode(byteArrayOf(), 68),
            primaryactionButton1Txt = byteDecode(byteArrayOf(), 31),
            secondaryactionButton1Desc = "",
            primaryactionButton2Desc = textDecode(byteArrayOf(), 192),
            primaryactionButton2Txt = textDecode(byteArrayOf(), 88),
            primaryactionButton3Desc = byteDecode(byteArrayOf(), 231),
            secondaryactionButton2Desc = textDecode(byteArrayOf(), 8),
            secondaryactionButton2Txt = "",
            isDisplayInput = false,
            inputMaxLength = 512
        ).apply {
            primaryActionIcon = 0x0D
            primaryactionButton1Desc = ""
        }
    }

    override fun getTaskData(): PageSection {
        val list = ArrayList<ActionHandler>()
        list.add(
            ActionHandler(
                byteDecode(byteArrayOf(), 153)
            ) {
                delay(700)
                true
            }
        )
        list.add(
            ActionHandler(
                byteDecode(byteArrayOf(), 175)
            ) {
                // Update the popup's hint and detail text before the step completes
                popupModel.apply {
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
        return PageSection(textDecode(byteArrayOf(), 38), "", list)
    }

    override fun getPopupResId(): Int {
        return R.layout.news_tp_pop_power_in
    }
}

package app.antivirus.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.databinding2.AppIcons
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SceneKind
import app.antivirus.scenes.data.ServiceBinding
import app.antivirus.scenes.data.ServiceGroup
import app.clean.dialog.BaseCleanHelper
import ad.log.AdLogger
import app.util.spans.ext.SpanUtils
import app.text.TextDecoder
import app.util.text.codec.core.StringDecoder

class PowerSaveScenes : BaseCleanHelper() {

    override fun getIconResId(): Int =
        AppIcons.ic_saving_function

    override fun getSceneIds(): MutableList<Int> =
        super.getSceneIds().apply {
            val moreIds = listOf(22, 2)
            addAll(moreIds)
        }

    override fun createSceneGroup(): ServiceGroup =
        ServiceGroup(
            title = StringDecoder.decode(byteArrayOf(), 207),
            iconName = "",
            items = mutableListOf<Action>().apply {
                add(
                    Action(
                        title = StringDecoder.decode(byteArrayOf(), 80),
                        callback = {
                            AdLogger.delay(700L)
                            true
                        }
                    )
                )
                add(
                    Action(
                        title = TextDecoder.decode(byteArrayOf(), 70),
                        callback = {
                            AdLogger.delay(700L)
                            true
                        }
                    )
                )
                add(
                    Action(
                        title = StringDecoder.decode(byteArrayOf(), 47),
                        callback = {
                            AdLogger.delay(700L)
                            true
                        }
                    )
                )
            }
        )

    override fun createSceneOptions(): ServiceBinding =
        ServiceBinding(
            dialogTitle = "",
            positiveText = StringDecoder.decode(byteArrayOf(), 211),
            content = null,
            negativeTitle = IntPair(0, 68),
            neutralTitle = IntPair(68, 114)
        )


    override fun createScene(): ListItem {
        val content = StringDecoder.decode(byteArrayOf(), 66)
        val deviceName = TextDecoder.decode(byteArrayOf(), 45)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 66))
        val spannableString = SpannableString(content)
        if (color != 0) {
            // Highlight the first occurrence of the marker text within the content
            val start = content.indexOf(deviceName)
            if (start >= 0) {
                val end = start + deviceName.length
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.setColorSpan(
                    color,
                    spannableString,
                    start,
                    start + deviceName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.setStyleSpan(
                    1,
                    spannableString,
                    start,
                    start + deviceName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return ListItem(
            sceneId = 22,
            title = StringDecoder.decode(byteArrayOf(), 203),
            subtitle = StringDecoder.decode(byteArrayOf(), 211),
            icon = StringDecoder.decode(byteArrayOf(), 168),
            actionText = "",
            description = StringDecoder.decode(byteArrayOf(), 214),
            image = TextDecoder.decode(byteArrayOf(), 71),
            imageDesc = StringDecoder.decode(byteArrayOf(), 15),
            imageAlt = TextDecoder.decode(byteArrayOf(), 77),
            appId = SceneKind.POWER_SAVE,
            message = spannableString,
            selected = false
        )

    }
}

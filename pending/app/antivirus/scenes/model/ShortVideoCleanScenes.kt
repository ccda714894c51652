package app.antivirus.scenes.model

import app.databinding2.AppIcons
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SceneKind
import app.antivirus.scenes.data.ServiceBinding
import app.antivirus.scenes.data.ServiceGroup
import app.clean.dialog.BaseCleanHelper
import app.clean.dialog.FeatureFlags
import app.text.codec.bytes.decoder.ByteTextDecoder
import kotlinx.coroutines.delay
import app.util.text.codec.core.StringDecoder

class ShortVideoCleanScenes : BaseCleanHelper() {
    override fun createCardInfo(): ListItem = ListItem(
        type = 24,
        name = ByteTextDecoder.decode(byteArrayOf(), 161),
        body = StringDecoder.decode(byteArrayOf(), 91),
        heading = ByteTextDecoder.decode(byteArrayOf(), 189),
        tag = "",
        detail = ByteTextDecoder.decode(byteArrayOf(), 56),
        time = StringDecoder.decode(byteArrayOf(), 124),
        // Random cache size (400..700 KB) when the feature flag is off
        footer = if (FeatureFlags.Companion.instance.isEnabled) StringDecoder.decode(byteArrayOf(), 95) else (409600L..716800L).random().formatSize((400L..700L).random()),
        label = ByteTextDecoder.decode(byteArrayOf(), 76),
        kind = SceneKind.SHORT_VIDEO,
        hint = ByteTextDecoder.decode(byteArrayOf(), 201),
    )

    override fun getIconRes(): Int = AppIcons.ic_hortvideo_function

    override fun getGroup(): ServiceGroup {
        val list = ArrayList<Action>()
        list.add(Action(ByteTextDecoder.decode(byteArrayOf(), 103)) { delay(700);true})
        list.add(Action(ByteTextDecoder.decode(byteArrayOf(), 224)) { delay(700);true})
        list.add(Action(StringDecoder.decode(byteArrayOf(), 248)) { delay(700);true})
        taskBuilder().setSubtitle(if (FeatureFlags.Companion.instance.isEnabled) ByteTextDecoder.decode(byteArrayOf(), 243)  else (400L.. 700L).random().let { 0L.formatSize(it) })
        return ServiceGroup(ByteTextDecoder.decode(byteArrayOf(), 250), "", list)
    }

    override fun buildInfo(): ServiceBinding = ServiceBinding(
        "",
        StringDecoder.decode(byteArrayOf(), 79),
        null,
        IntPair(0, 100),
        IntPair(100, 151)
    )

    override val types: MutableList<Int>
        get() = super.types.apply {
            addAll(listOf(24, 1, 10, 8, 16))
        }
    override val isEnabled: Boolean
        get() = true
}

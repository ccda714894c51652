/*
 * Supplies the short-video scene to the shared clean-helper flow by overriding BaseCleanHelper
 * hooks for its card, icon, action group, binding, excluded ids and skip flag. When FeatureFlags
 * instance is enabled, subtitles come from decoded text. Otherwise they come from random sizes.
 * getGroup also rewrites cardInfo.subtitle, so the card's subtitle changes each time the group is
 * built.
 */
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
        key = ByteTextDecoder.decode(byteArrayOf(), 161),
        label = StringDecoder.decode(byteArrayOf(), 91),
        url = ByteTextDecoder.decode(byteArrayOf(), 189),
        iconUrl = "",
        description = ByteTextDecoder.decode(byteArrayOf(), 56),
        title = StringDecoder.decode(byteArrayOf(), 124),
        // Random cache size (400..700 KB) when the feature flag is off
        subtitle = if (FeatureFlags.Companion.instance.isEnabled) StringDecoder.decode(byteArrayOf(), 95) else buildSizeText((409600L..716800L).random(), (400L..700L).random()),
        tag = ByteTextDecoder.decode(byteArrayOf(), 76),
        parent = SceneKind.SHORT_VIDEO,
        note = ByteTextDecoder.decode(byteArrayOf(), 201),
    )

    override fun getIconRes(): Int = AppIcons.ic_hortvideo_function

    override fun getGroup(): ServiceGroup {
        val list = ArrayList<Action>()
        // Each action only suspends for 700 ms and then reports true.
        list.add(Action(ByteTextDecoder.decode(byteArrayOf(), 103)) { delay(700);true})
        list.add(Action(ByteTextDecoder.decode(byteArrayOf(), 224)) { delay(700);true})
        list.add(Action(StringDecoder.decode(byteArrayOf(), 248)) { delay(700);true})
        // Unlike createCardInfo, the first argument here is 0 and only the 400..700 value is
        // random.
        cardInfo.subtitle = if (FeatureFlags.Companion.instance.isEnabled) ByteTextDecoder.decode(byteArrayOf(), 243)  else (400L.. 700L).random().let { buildSizeText(0L, it) }
        return ServiceGroup(ByteTextDecoder.decode(byteArrayOf(), 250), "", list)
    }

    override fun buildInfo(): ServiceBinding = ServiceBinding(
        "",
        StringDecoder.decode(byteArrayOf(), 79),
        null,
        IntPair(0, 100),
        IntPair(100, 151)
    )

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
            // Appends to the base list; 24 matches this card's own type.
            addAll(listOf(24, 1, 10, 8, 16))
        }
    override fun isSkippable(): Boolean = true
}

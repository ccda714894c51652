/*
 * Supplies the settings for scene 26 through the overrides of BaseCleanHelper: a card description,
 * an icon, a step group and a binding record. The step group holds three actions, and each one
 * suspends for 700 ms before reporting success. getExcludedIds adds this scene's own id 26, plus
 * 4, to the exclusions from the base class.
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
import app.text.codec.runtime.impl.TextUtil
import kotlinx.coroutines.delay

/*
 * 單項加速場景（場景類型 26）
 *
 * 任務數據由三個步驟組成，每步延時 700ms 後返回成功。
 */
class SingleSpeedSceneProvider : BaseCleanHelper() {

    /**
     * The first argument, 26, is the same id that getExcludedIds adds to the exclusion list.
     */
    override fun createCardInfo(): ListItem {
        return ListItem(
            26,
            TextUtil.decode(byteArrayOf(), 44),
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 13),
            TextUtil.decode(byteArrayOf(), 100),
            "",
            TextUtil.decode(byteArrayOf(), 162),
            TextUtil.decode(byteArrayOf(), 226),
            TextUtil.decode(byteArrayOf(), 118),
            ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 123),
            null,
            0L,
            SceneKind.NORMAL,
            TextUtil.decode(byteArrayOf(), 210),
            false,
            true
        )
    }

    override fun getIconRes(): Int = AppIcons.ic__signaloptimization_function

    override fun getGroup(): ServiceGroup {
        val actions = ArrayList<Action>()
        // Each action's suspend block waits 700 ms and then returns true, so none of the three
        // steps can report failure.
        actions.add(Action(TextUtil.decode(byteArrayOf(), 176)) {
            delay(700)
            true
        })
        actions.add(Action(ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 219)) {
            delay(700)
            true
        })
        actions.add(Action(TextUtil.decode(byteArrayOf(), 148)) {
            delay(700)
            true
        })
        // The actions list goes in as built, in the order in which the three steps were added.
        return ServiceGroup(ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 30), "", actions)
    }

    override fun buildInfo(): ServiceBinding {
        return ServiceBinding(
            "",
            TextUtil.decode(byteArrayOf(), 53),
            null,
            IntPair(0, 35),
            null
        )
    }

    /**
     * Appends 26 and 4 to the list from the base implementation and returns that same list; any
     * duplicate ids are kept.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val items: MutableList<Int> = super.getExcludedIds()
        items.addAll(listOf(26, 4))
        return items
    }
}

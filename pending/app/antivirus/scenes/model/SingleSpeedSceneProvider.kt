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
import app.runtime.async.coroutines.support.tasks.delay

/*
 * 單項加速場景（場景類型 26）
 *
 * 任務數據由三個步驟組成，每步延時 700ms 後返回成功。
 */
class SingleSpeedSceneProvider : BaseCleanHelper() {

    override fun createSceneConfig(): ListItem {
        return ListItem(
            scene = 26,
            path = TextUtil.decode(byteArrayOf(), 44),
            type = ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 13),
            act = TextUtil.decode(byteArrayOf(), 100),
            infoEntries = "",
            sceneLabel1 = TextUtil.decode(byteArrayOf(), 162),
            sceneLabel2 = TextUtil.decode(byteArrayOf(), 226),
            sceneLabel3 = TextUtil.decode(byteArrayOf(), 118),
            navTag = ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 123),
            nestedGroups = null,
            contentType = 0L,
            protectType = SceneKind.NORMAL,
            navDescription = TextUtil.decode(byteArrayOf(), 210),
            needPermission = false,
            finalCompleted = true,
            frType = 9728
        )
    }

    override fun getSceneType(): Int = AppIcons.ic__signaloptimization_function

    override fun getTaskData(): ServiceGroup {
        val actions = ArrayList<Action>()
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
        return ServiceGroup(ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 30), "", actions)
    }

    override fun getDefaultItem(): ServiceBinding {
        return ServiceBinding(
            title = "",
            navTxt = TextUtil.decode(byteArrayOf(), 53),
            sceneLabel = null,
            protectType = IntPair(0, 35),
            nestedGroups = null
        )
    }

    override fun getTypes(): MutableList<Int> {
        val items: MutableList<Int> = super.getTypes()
        items.addAll(listOf(26, 4))
        return items
    }
}

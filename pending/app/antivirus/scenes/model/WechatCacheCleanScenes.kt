package app.antivirus.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding2.AppIcons
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.ActionHolder
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.ServiceBinding
import app.antivirus.scenes.data.ServiceGroup
import app.clean.dialog.BaseCleanHelper
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.delay
import lib.text.lookup.codec.TextLookup

class WechatCacheCleanScenes(val finishCallback: (() -> Unit)?) : BaseCleanHelper() {

    private val runnerTaskList = mutableListOf<Action>()

    override fun createCardInfo(): ListItem {
        return ListItem(
            cardId = 100,
            actionText = StringDecoder.decode(byteArrayOf(), 57),
            titleText = TextLookup.lookup(byteArrayOf(), 108),
            titleText2 = TextLookup.lookup(byteArrayOf(), 173),
            contentText = StringDecoder.decode(byteArrayOf(), 38),
            contentText2 = StringDecoder.decode(byteArrayOf(), 119),
            buttonText = TextLookup.lookup(byteArrayOf(), 161),
            bottomText = StringDecoder.decode(byteArrayOf(), 84),
            textIds = "",
            onFinish = finishCallback
        )
    }

    override val isVisible: Boolean
        get() {
            return true
        }

    override val iconRes: Int
        get() {
            return AppIcons.ic_wechat_function
        }

    override fun showActionPage(
        activity: FragmentActivity,
        rvContent: ViewGroup,
        taskHolder: ActionHolder
    ) {
        getHelperInfo().onFinish?.invoke()
        activity.finish()
    }

    override val taskData: ServiceGroup
        get() {
            if (runnerTaskList.isEmpty()) {
                runnerTaskList.add(
                    Action(
                        description = TextLookup.lookup(byteArrayOf(), 156),
                        actionRunner = {
                            delay(700)
                            true
                        },
                    )
                )
                runnerTaskList.add(
                    Action(
                        description = StringDecoder.decode(byteArrayOf(), 27),
                        actionRunner = {
                            delay(700)
                            true
                        },
                    )
                )
                runnerTaskList.add(
                    Action(
                        description = StringDecoder.decode(byteArrayOf(), 43),
                        actionRunner = {
                            delay(700)
                            true
                        },
                    )
                )
            }
            return ServiceGroup(
                title = TextLookup.lookup(byteArrayOf(), 241),
                subTitle = "",
                tasks = runnerTaskList
            )
        }

    override fun buildInfo(): ServiceBinding {
        return ServiceBinding(
            title = "",
            caption = StringDecoder.decode(byteArrayOf(), 244),
            iconResId = null,
            titleTag = IntPair(0, 60),
            captionTag = IntPair(60, 114),
        )
    }

}

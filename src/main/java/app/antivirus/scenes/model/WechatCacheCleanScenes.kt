/*
 * Supplies one cleaning scene to the BaseCleanHelper framework: a card description, an icon, a
 * group of three steps and a binding with two integer ranges. getGroup builds the step list on its
 * first call and keeps it in a field, so later calls reuse the same actions. Each step only
 * suspends for 700 ms and then reports true. showActionPage does not build a page: it runs the
 * card's options callback and then finishes the activity.
 */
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

    /**
     * Filled once by getGroup and passed as items to every ServiceGroup it returns.
     */
    private val runnerTaskList = mutableListOf<Action>()

    override fun createCardInfo(): ListItem {
        return ListItem(
            100,
            StringDecoder.decode(byteArrayOf(), 57),
            TextLookup.lookup(byteArrayOf(), 108),
            TextLookup.lookup(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 38),
            StringDecoder.decode(byteArrayOf(), 119),
            TextLookup.lookup(byteArrayOf(), 161),
            StringDecoder.decode(byteArrayOf(), 84),
            "",
            finishCallback
        )
    }

    override fun isSkippable(): Boolean {
            return true
        }

    override fun getIconRes(): Int {
            return AppIcons.ic_wechat_function
        }

    override fun showActionPage(
        activity: FragmentActivity,
        rvContent: ViewGroup,
        taskHolder: ActionHolder
    ) {
        // The safe call skips a null options callback, but the activity is finished either way.
        cardInfo.options?.invoke()
        activity.finish()
    }

    override fun getGroup(): ServiceGroup {
            // This guard keeps repeated getGroup calls from appending the actions again, so the
            // list stays at three entries.
            if (runnerTaskList.isEmpty()) {
                // Each handler suspends with delay(700) before returning true, so the three steps
                // take about 2.1 s if run one after another.
                runnerTaskList.add(
                    Action(
                        name = TextLookup.lookup(byteArrayOf(), 156),
                        handler = {
                            delay(700)
                            true
                        },
                    )
                )
                runnerTaskList.add(
                    Action(
                        name = StringDecoder.decode(byteArrayOf(), 27),
                        handler = {
                            delay(700)
                            true
                        },
                    )
                )
                runnerTaskList.add(
                    Action(
                        name = StringDecoder.decode(byteArrayOf(), 43),
                        handler = {
                            delay(700)
                            true
                        },
                    )
                )
            }
            return ServiceGroup(
                name = TextLookup.lookup(byteArrayOf(), 241),
                label = "",
                items = runnerTaskList
            )
        }

    override fun buildInfo(): ServiceBinding {
        return ServiceBinding(
            name = "",
            label = StringDecoder.decode(byteArrayOf(), 244),
            primary = null,
            secondary = IntPair(0, 60),
            fallback = IntPair(60, 114),
        )
    }

}

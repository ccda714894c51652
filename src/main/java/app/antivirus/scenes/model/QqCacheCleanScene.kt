/*
 * Supplies one cleaning scene on top of BaseCleanHelper: card details, an icon, a group of timed
 * actions and binding details. getGroup fills the tasks list only while it is empty, so repeated
 * calls reuse the same three Action objects. The scene reports itself as skippable. Opening its
 * action page calls the optional onFinished callback and then finishes the activity, instead of
 * showing a page.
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
import kotlinx.coroutines.delay

/**
 * onFinished may be null, and then finishing the scene only closes the activity. The same callback
 * is also handed to the card's ListItem.
 */
class QqCacheCleanScene(private var onFinished: (() -> Unit)? = null) : BaseCleanHelper() {

    override fun createCardInfo(): ListItem =
        ListItem(
            101,
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 157),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 157),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 173),
            "",
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 228),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 212),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 184),
            "",
            onFinished
        )

    override fun getIconRes(): Int = AppIcons.ic_qq_function

    override fun getGroup(): ServiceGroup {
        // Task items are created on the first request only
        if (tasks.isEmpty()) {
            // Each of the three actions suspends for 700 ms and then returns true, so none of
            // these steps reports a failure.
            tasks.add(
                Action(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 45)
                ) {
                    delay(700)
                    true
                }
            )
            tasks.add(
                Action(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 61)
                ) {
                    delay(700)
                    true
                }
            )
            tasks.add(
                Action(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 238)
                ) {
                    delay(700)
                    true
                }
            )
        }
        return ServiceGroup(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 20),
            "",
            tasks
        )
    }

    /**
     * Kept for the scene's lifetime, so getGroup adds the actions only on a call where the list is
     * still empty.
     */
    private var tasks = mutableListOf<Action>()

    override fun buildInfo(): ServiceBinding =
        ServiceBinding(
            "",
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 89),
            null,
            IntPair(0, 108),
            IntPair(108, 168)
        )

    override fun isSkippable(): Boolean = true


    override fun showActionPage(activity: FragmentActivity, recyclerView: ViewGroup, adapter: ActionHolder) {
        // The callback runs before finish is called. The recyclerView and adapter arguments are
        // not used here.
        onFinished?.invoke()
        activity.finish()
    }

}

/*
 * Wraps one dispatch as a no-argument function, so invoking it forwards the stored activity, type
 * and record to ActionDispatcher.dispatch.
 */
package app.event

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.parcel.model.PageRecord
import kotlin.jvm.functions.Function0

class ClickHandler(
    private val dispatcher: ActionDispatcher,
    private val activity: FragmentActivity,
    private val view: View?,
    private val type: Int,
    private val item: PageRecord
) : Function0<Unit> {
    override fun invoke() {
        dispatcher.dispatch(activity, type, item)
    }
}

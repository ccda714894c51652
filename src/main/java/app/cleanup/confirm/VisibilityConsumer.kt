/*
 * Shows or hides the confirm fragment's progress view according to each event's key; keys other
 * than the two progress keys are ignored.
 */
package app.cleanup.confirm

import android.view.View
import ui.model.TypedValue2
import net.jalvovia.attribute.Kind as Value2
import app.media.model.AdConsumer as Consumer

class VisibilityConsumer<T>(val outer: CleanupConfirmFragment) : Consumer<T> {
    override fun accept(t: T) {
        // Throws ClassCastException if an event is not a TypedValue2.
        when ((t as TypedValue2<*>).key) {
            Value2.SHOW_PROGRESS_CLEANUP_CONFIRM_PAGE -> {
                outer.binding.progress.visibility = View.VISIBLE
            }

            Value2.HIDE_PROGRESS_CLEANUP_CONFIRM_PAGE -> {
                outer.binding.progress.visibility = View.GONE
            }

            else -> {}
        }
    }
}

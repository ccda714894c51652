/*
 * Click handler that dispatches an event through EventDispatcher and only then dismisses the
 * MoneyTaskDialog it was built with.
 */
package app.award.dialog

import android.view.View
import app.cache.throttle.EventDispatcher
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

internal class DismissClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view : View) {
        EventDispatcher.dispatch(oO0O00o.oO0oOO00(byteArrayOf(), 72))
        dialog.dismiss()
    }
}

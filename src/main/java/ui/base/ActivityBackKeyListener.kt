/*
 * Dialog key listener that consumes back-key events whose repeat count is 0 and leaves every other
 * key to default handling.
 */
package ui.base

import android.content.DialogInterface
import android.view.KeyEvent

object ActivityBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(
        di: DialogInterface?,
        i: Int,
        event: KeyEvent?
    ): Boolean {
        return if (i == KeyEvent.KEYCODE_BACK) {
            event!!.repeatCount == 0
        } else {
            false
        }
    }
}

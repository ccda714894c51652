package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes the back key so it does not close the dialog.
 */
class BackKeyListener3 : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }

}

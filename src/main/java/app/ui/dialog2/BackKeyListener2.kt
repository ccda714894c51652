/*
 * Same rule as BackKeyListener but public: returns true only for KEYCODE_BACK, on press and
 * release alike.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener2 : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK

}

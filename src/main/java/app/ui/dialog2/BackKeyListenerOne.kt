/*
 * Marks back-key events as handled by returning true, which keeps the dialog open. Every other key
 * code returns false unchanged.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListenerOne : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true//监听到返回按钮点击事件
        } else {
            false//默认返回 false
        }
    }
}

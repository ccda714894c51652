/*
 * Dialog click listener that ignores every click and keeps no state.
 */
package app.batterycharge.ui.lock

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {

    }
}

/*
 * Forwards a click to the WalletToolbar listener's onRightClick; it is ignored when no listener is
 * set.
 */
package app.ui.listener

import android.view.View
import app.ui.header.WalletToolbar

class PrimaryClickListener(
    private val holder: WalletToolbar
) : View.OnClickListener  {
    override fun onClick(view: View?) {
        holder.listener?.onRightClick()
    }
}

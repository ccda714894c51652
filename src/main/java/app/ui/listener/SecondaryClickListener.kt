/*
 * Forwards a click to the WalletToolbar listener's onLeftClick; it is ignored when no listener is
 * set.
 */
package app.ui.listener

import android.view.View
import app.ui.header.WalletToolbar

class SecondaryClickListener(
    private val holder: WalletToolbar
) : View.OnClickListener{
    override fun onClick(view: View?) {
        holder.listener?.onLeftClick()
    }
}

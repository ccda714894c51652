/*
 * Reports an event through EventDispatcher and then dismisses the owning WithdrawFragment when
 * clicked.
 */
package app.award.dialog

import android.view.View
import android.widget.Button

import app.lib.common.core.databinding.AdConfig as RedPacketDialogViews
import app.cache.throttle.EventDispatcher
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup

class CopyClickListener(val dialog: WithdrawFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val actionText = TextLookup.decode(byteArrayOf(), 106)
        val requestCode = WithdrawFragment.DEFAULT_FLAG
        // The cast requires the fragment's binding to be the RedPacketDialogViews layout; any
        // other binding type throws ClassCastException on click.
        val actionButton: Button = (dialog.binding as RedPacketDialogViews).actionButton
        actionText == actionButton.text
        EventDispatcher.report(TextUtil.decode(byteArrayOf(), 60))
        dialog.dismiss()
    }


}

package lottery.redpacket.ui

import android.view.View

/** Waits for the big gift's close button to be laid out once; the dialog's overlay is its own (private) to place. */
class AdInitStateHolder(private val dialog: GiftBigDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
    }
}

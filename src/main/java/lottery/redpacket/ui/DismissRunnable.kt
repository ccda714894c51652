/*
 * Sets result code -2 on the fragment, then dismisses it, allowing state loss.
 */
package lottery.redpacket.ui

class DismissRunnable(private val fragment: AwardDialogFragment) : Runnable {

    override fun run() {

        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }

}

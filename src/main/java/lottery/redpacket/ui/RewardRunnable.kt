package lottery.redpacket.ui

/** After a watched reward video: the award dialog closes with the reward taken (result -1). */
class RewardRunnable(private val fragment: AwardDialogFragment) : Runnable {
    override fun run() {
        fragment.setResultCode(-1)
        fragment.dismissAllowingStateLoss()
    }
}

package app.clean.scan.junk.factory

import app.junk.JunkExecutor
import app.sync.base.SyncJob

/**
 * Junk executors of the WeChat (primary, mode 2) and QQ (secondary, mode 4) clean screens; the executor's limit
 * carries the mode. The folders of those apps' caches are scanned by SyncJobs that the first commit does not hold.
 */
object JunkExecutorFactory {
    fun createPrimary(callback: JunkExecutor.Callback2?): JunkExecutor = create(2, callback)

    fun createSecondary(callback: JunkExecutor.Callback2?): JunkExecutor = create(4, callback)

    /** The WeChat executor of the WeChat speed-up card, which reads only its sizes (the scan always sums them). */
    fun create(needSize: Boolean): JunkExecutor = create(2, null)

    private fun create(mode: Int, callback: JunkExecutor.Callback2?): JunkExecutor {
        val builder = JunkExecutor.Builder()
        builder.setGroups(ArrayList<SyncJob>())
        builder.setLimit(mode)
        builder.callback = callback
        return JunkExecutor(builder)
    }
}

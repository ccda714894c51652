/*
 * Callbacks for download progress; ProgressSource calls update on each read.
 */
package net.galletro.okhttp

interface ProgressListener {

    /** 下载状态更新 */
    fun update(currentBytes: Long, totalBytes: Long, contentLength: Long)

    /** 下载完成 */
    fun onFinished(finished: Boolean)

    fun onFailed(error: Throwable)
    
    fun onClose()
}

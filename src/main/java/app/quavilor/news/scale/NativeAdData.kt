/*
 * Waits five seconds, then cancels the popup task's timer if one is set.
 */
package app.quavilor.news.scale

import kotlinx.coroutines.delay

/**
 * 延迟后取消定时任务
 */
class NativeAdData(val session: Session) {

    suspend fun run() {
        // 延迟5秒
        delay(5000)
        session.controller.popupScenes.task.timerTask?.cancel()
    }
}

/*
 * Suspends until timeoutMillis have elapsed, pushing the elapsed percentage into progress roughly
 * every 100 ms.
 */
package app.splash.viewmodel.timeout

import kotlinx.coroutines.delay

// 挂起到超时结束，期间每 100ms 更新一次进度
suspend fun LoadProgressViewModel.loadTimeout(timeoutMillis: Long) {
    val startTimeMillis = System.currentTimeMillis()
    delay(100)
    var wasted: Long
    while (true) {
        wasted = System.currentTimeMillis() - startTimeMillis
        // Returns before publishing, so 100 never reaches progress; e.g. 1500 of 3000 ms publishes
        // 50.
        if (wasted >= timeoutMillis) {
            return
        }
        // 更新进度百分比
        progress.o0oOo((wasted * 100f / timeoutMillis).toFloat())
        // 间隔 100ms 后再次检查
        delay(100)
    }
}

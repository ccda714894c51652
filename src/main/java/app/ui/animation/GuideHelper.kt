/*
 * Polls a view's size inside a coroutine and runs a caller's action once the view has any width or
 * height, giving up after three seconds.
 */
package app.ui.animation

import android.view.View
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 引导提示辅助类
 * 等待视图获得尺寸后再显示引导
 */
object GuideHelper {

    init {
        // Runs once when the object is first accessed; its result is discarded.
        StringDecoder.decode(byteArrayOf(), 205)
    }
    
    /**
     * 显示引导提示
     * @param lifecycleScope 协程作用域
     * @param view 要显示引导的视图
     * @param showAction 视图在 3 秒内获得尺寸时执行，超时则不执行
     */
    @JvmStatic
    fun showGuide(
        lifecycleScope: CoroutineScope,
        view: View,
        showAction: () -> Unit
    ) {
        lifecycleScope.launch {
            val startTime = System.currentTimeMillis()
            var ready = false
            // Timing uses wall-clock time, so the real limit can slightly exceed 3000 ms by the
            // final 50 ms wait.
            while (System.currentTimeMillis() - startTime < 3000) {
                // Either dimension above zero counts as ready.
                if (view.width > 0 || view.height > 0) {
                    ready = true
                    break
                }
                // 每 50ms 检查一次视图尺寸
                delay(50)
            }
            if (ready) {
                // Runs in the launched coroutine's context; if the scope is cancelled during
                // delay, this is never reached.
                showAction()
            }
        }
    }
}

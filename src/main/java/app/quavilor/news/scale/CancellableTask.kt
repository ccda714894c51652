/*
 * A view model that holds a timer task, cancels it when the model is cleared, creates a repository
 * lazily and answers a config check.
 */
package app.quavilor.news.scale

import app.ads.config.ConfigManager
import app.quavilor.feature.news.data.NewsRepository
import app.ui.binding.base.BaseViewModel
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import java.util.TimerTask as TimerHandle

class CancellableTask : BaseViewModel() {
    var timerTask: TimerHandle? = null
    val coroutineScope by lazy { NewsRepository() }

    /**
     * @return 消息配置存在且 checkSdkType() 返回 false 时返回 true，否则返回 false
     */
    fun isSessionActive(): Boolean {
        // A missing config or message config makes the comparison false, so only an explicit false
        // value returns true.
        return ConfigManager.adConfig?.msgCfg?.checkSdkType == false
    }

    override fun onCleared() {
        // If no timer was ever assigned, this does nothing.
        timerTask?.cancel()
    }

    companion object {
        init {
            oO0O00o.oO0oOO00(byteArrayOf(), 160)
        }
    }
}

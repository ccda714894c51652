/*
 * View model that empties the shared ActionRegistry entries when it is cleared; its companion runs
 * one StringDecoder call at class load.
 */
package app.splash.viewmodel

import app.cache.registry.ActionRegistry
import app.ui.binding.base.BaseViewModel
import app.util.text.codec.core.StringDecoder

class SplashViewModel : BaseViewModel() {
    override fun onCleared() {
        // 清空观察列表
        ActionRegistry.getInstance().entries.clear()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }
}

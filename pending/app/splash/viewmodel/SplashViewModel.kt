package app.splash.viewmodel

import app.cache.registry.ActionRegistry
import app.ui.binding.base.BaseViewModel
import common.strings.codec.StringDecoder

class SplashViewModel : BaseViewModel() {
    override fun onCleared() {
        // 清空观察列表
        ActionRegistry.getInstance().observers.clear()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }
}

package app.sdk.core.platform.manager

import androidx.lifecycle.MutableLiveData
import app.sdk.core.platform.manager.config.DetailConfig

/** Holds the SDK configuration once it has been received; none is received here, so [configData] stays empty. */
class SdkManager private constructor() {
    class Config(val detail: DetailConfig)

    val configData = MutableLiveData<Config>()

    companion object {
        private val INSTANCE by lazy { SdkManager() }

        @JvmStatic
        fun getInstance(): SdkManager = INSTANCE
    }
}

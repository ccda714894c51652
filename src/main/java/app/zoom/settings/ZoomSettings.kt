/*
 * A lazily created singleton holding the zoom mode in LiveData. Construction reads a stored mode
 * int from KvStore's mmkv and normalizes it into 1–3. zoomFactor lazily builds a MediatorLiveData
 * that converts every mode value through ZoomFactorMapper.
 */
package app.zoom.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.storage2.KvStore
import app.util.text.codec.core.StringDecoder

class ZoomSettings {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val instanceLazy = lazy { SettingsFactory.invoke() }

        init {
            StringDecoder.decode(byteArrayOf(), 84)
        }
        
        fun getInstance(): ZoomSettings {
            return instanceLazy.value
        }
    }
    
    object SettingsFactory : () -> ZoomSettings {
        override fun invoke(): ZoomSettings {
            return ZoomSettings()
        }
    }
    
    /**
     * Within this class, only the init block writes it.
     */
    private val modeData = MutableLiveData<Int>()
    
    // Zoom factor based on mode
    val zoomFactorLazy = lazy { ZoomFactorSourceProvider(this).invoke() }
    val zoomFactor: LiveData<Float>
        get() = zoomFactorLazy.value

    class ZoomFactorSourceProvider(
        val settings: ZoomSettings
    ) : () -> LiveData<Float> {
        override fun invoke(): LiveData<Float> {
            // 创建输出数据源
            val output = MediatorLiveData<Float>()
            // 将 modeData 转换为 zoom factor 并发送到 output
            val mapper = ZoomFactorMapper<Int, Float>(this)
            // The mediator follows modeData only while the output has an active observer.
            output.addSource(settings.modeData) { output.value = mapper.apply(it) }
            return output
        }
    }

    init {
        // 初始化模式
        val defaultModeId = StringDecoder.decode(byteArrayOf(), 246)
        val alternativeId = KvStore.getInstance().mmkv.decodeInt(defaultModeId, 0)
        // A missing key reads as 0 and becomes 2; a stored 5 also becomes 2.
        val defaultId = when(alternativeId) {
            1, 2, 3 -> alternativeId
            else -> 2
        }
        // LiveData's value setter must run on the main thread, so the first getInstance call must
        // too.
        modeData.value = defaultId
    }
}

package app.vendor.settings

import android.util.Log
import app.clean.dialog.CleanScenes
import common.text.ByteStringDecoder
import app.storage2.KvStore
import app.util.text.codec.core.StringDecoder

class CacheRefresher {

    fun refreshIfStale(isCacheAvailable: Boolean) {
        if (isCacheAvailable) {
            val lastTime = KvStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 75), 0L)
            if (lastTime - System.currentTimeMillis() > 4 * 60 * 60 * 1000) {  // 4 hours
                refreshAll()
            }
        } else {
            refreshAll()
        }
    }

    fun refreshAll() {
        val registry = CleanScenes.get().registry()
        Log.d(StringDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 22) + registry.size)
        for ((_, engine) in registry) {
            engine.refresh(null)
        }
    }

    companion object {
        private val settingsLazy by lazy { CacheRefresher() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 151)
        }
    }
}

package app.camera.image

import com.tencent.mmkv.MMKV

class AppCache {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy { AppCache() }
    }
}

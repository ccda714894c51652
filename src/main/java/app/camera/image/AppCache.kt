/*
 * Keeps one lazily created AppCache for the whole process, whose kv is MMKV's default instance.
 */
package app.camera.image

import com.tencent.mmkv.MMKV

class AppCache {
    val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Another name for kv that returns the same MMKV object.
     */
    val netWorkManager: MMKV get() = kv

    companion object {
        val instance by lazy { AppCache() }
        @JvmName("sharedInstance") fun getInstance() = instance
    }
}

/*
 * Holds the default MMKV key-value store behind one lazily created shared instance.
 */
package guide.storage

import app.common.kt.util.ext.delegates.AppLazy
import com.tencent.mmkv.MMKV

class GuideStore {
  val kv: MMKV = MMKV.defaultMMKV()

  companion object {
    // 共享实例, 首次访问时创建
    val store by AppLazy { GuideStore() }
  }
}

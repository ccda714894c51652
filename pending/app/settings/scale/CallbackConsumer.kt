/*
 * Consumes each item by writing true under a decoded MMKV key, then sending a decoded prefix plus
 * key through the host's messenger; the item is ignored.
 */
package app.settings.scale

import app.cache4.MmkvStore
import app.text.codec.runtime.impl.TextUtil
import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.oo0o0oO

/**
 * 回调消费者：写入 MMKV 标记并通过宿主发送消息
 */
class CallbackConsumer<T>(
    val callback: ScaleHost,
    val key: String
) : oo0o0oO<T> {

    override fun accept(item: T) {
        // 在 MMKV 中写入布尔标记
        MmkvStore.getInstance().mmkv.encode(TextUtil.decode(byteArrayOf(), 232), true)
        // 通过宿主发送消息
        callback.messenger().send(TextUtil.decode(byteArrayOf(), 17) + key)
    }
}

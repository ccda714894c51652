/*
 * Adapts a Kotlin (Boolean) -> Unit function to an RxJava Consumer, passing each accepted value
 * straight to it.
 */
package app.camera.image

import io.reactivex.rxjava3.functions.Consumer

/**
 * 将 Kotlin 回调转换为 Consumer
 */
class BooleanCallbackConsumer(private val callback: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        callback(t)
    }
}

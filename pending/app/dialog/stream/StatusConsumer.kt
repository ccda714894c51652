/*
 * Logs every status event it receives and forwards true downstream only for keys whose ordinal is
 * 6 or 7.
 */
package app.dialog.stream

import app.feature.common.function.Consumer
import app.feature.common.model.status.event.TypedValue
import app.navigation.PermissionRequester
import app.util.text.codec.core.StringDecoder

class StatusConsumer<T>(
    val downstream: Consumer<T?>
) : Consumer<Any> {
    override fun accept(value: Any) {
        // A value of any other type throws ClassCastException.
        val tv = value as TypedValue
        PermissionRequester.createHelper().log(StringDecoder.decode(
            byteArrayOf(),
            65
        ) + tv)
        when (tv.key.ordinal) {
            6, 7 -> downstream.accept(true as T?)
        }
    }
}

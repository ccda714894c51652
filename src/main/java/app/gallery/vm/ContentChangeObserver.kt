/*
 * Adapts a ContentObserver whose change notifications arrive on the given handler, and forwards
 * each selfChange flag to a Boolean callback.
 */
package app.gallery.vm

import android.database.ContentObserver
import android.os.Handler

/**
 * ContentChangeObserver
 * @property callable Function1<Boolean, Unit> 回调函数
 */
class ContentChangeObserver(
    private val callable: (Boolean) -> Unit,
    handler: Handler
) : ContentObserver(
    handler
) {

    override fun onChange(selfChange: Boolean) {
        callable.invoke(selfChange)
    }

}

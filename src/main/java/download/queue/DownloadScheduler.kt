/*
 * Keeps a first-in-first-out queue of media items and runs a delete job for one item at a time.
 * enqueueAll fills pending and calls processNext, which moves the head into current and starts it
 * with a ResultCallback. That callback reports the item or null, then calls processNext again, so
 * each finished job pulls in the next. For RECYCLE, startTask parks a retry in onResult, and it
 * runs only when onActivityResult is called with request code 100, acting on whatever current
 * holds then.
 */
package download.queue

import android.app.Activity
import android.content.Context
import app.log.Log2
import app.media.model.AdConsumer as Callback2
import app.media.model.MediaItem2
import app.gallery.info.MediaItem
import app.gallery.core.info.DeleteState as VerificationPolicy
import app.tasks.Task as ByteString
import app.tasks.SerialTaskRunner
import app.gallery.job.impl.JobParams
import app.gallery.job.impl.MediaDeleteTask
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class DownloadScheduler {
    /**
     * Items waiting to run; current is the one most recently taken off, and the one
     * onActivityResult acts on.
     */
    val pending = LinkedBlockingQueue<QueuedTask>()
    var current: QueuedTask? = null

    /**
     * Two tasks are equal when their items share an id, so hashing and queue removal ignore
     * onResult.
     */
    class QueuedTask(val item: MediaItem) {
        var onResult: ((Boolean) -> Unit)? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as QueuedTask
            return item.id == that.item.id
        }

        override fun hashCode(): Int {
            return Objects.hash(item.id)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 130)).append(item)
                .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 227)).append(onResult)
            return o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oOOOoOO0(byteArrayOf(-25), 206, builder)
        }
    }

    /**
     * Each call builds fresh JobParams and a new SerialTaskRunner, so a retry repeats the whole
     * job for the same item.
     */
    fun startTask(context: Context, task: QueuedTask, callback: Callback2<Boolean>) {
        Log2.logDebug(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 83),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 247) + task.item.id
        )

        // The lambda receives the job's reported state and decides whether callback fires now or
        // waits for an activity result.
        val params = JobParams(task.item, context) { policy ->
            when (policy) {
                VerificationPolicy.RECYCLE -> {
                    Log2.logDebug(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 178),
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 207)
                    )
                    // Runs the task again once the confirmation result comes back
                    task.onResult = { success ->
                        Log2.logDebug(
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 105),
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 61) + task.item.id +
                                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 148) + success
                        )
                        if (success) {
                            // The retry passes the same callback, so one ResultCallback still gets
                            // the final answer and advances the queue.
                            startTask(context, task, callback)
                        } else {
                            callback.accept(false)
                        }
                    }
                }
                // DELETE reports success at once; states other than RECYCLE and DELETE leave
                // callback uncalled.
                VerificationPolicy.DELETE -> {
                    Log2.logDebug(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 238),
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 82)
                    )
                    callback.accept(true)
                }
                else -> {}
            }
        }

        SerialTaskRunner().post(
            MediaDeleteTask(
                ByteString.Value(params.job),
                params.context,
                params.callback
            )
        )
    }

    /**
     * Returns without calling callback when nothing is pending, so an empty queue gives the caller
     * no signal.
     */
    fun processNext(context: Context, callback: Callback2<MediaItem?>) {
        Log2.logDebug(
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 217),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 121) + pending.size
        )
        if (pending.isEmpty()) {
            return
        }
        val next = pending.poll()
        if (next != null) {
            Log2.logDebug(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 58),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 138) + next.item.id
            )
            current = next
            // poll has already taken next, so this removes one further queued task with the same
            // item id, if there is one.
            pending.remove(next)
            startTask(context, next, ResultCallback(next, this, context, callback))
        }
    }

    /**
     * Only request code 100 is handled. RESULT_OK maps to true and every other result code maps to
     * false.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Log2.logDebug(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 200),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 131) + current?.item?.id
                )
                // invoke returns Unit, so this is true only when there is no current task or it
                // has no onResult, and that is when the log line is written.
                if (current?.onResult?.invoke(true) == null) {
                    Log2.logDebug(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 121),
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 11)
                    )
                }
            } else {
                Log2.logDebug(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 191),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 166) + current?.item?.id
                )
                if (current?.onResult?.invoke(false) == null) {
                    Log2.logDebug(
                        o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 197),
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 94)
                    )
                }
            }
        }
    }

    /**
     * Items whose owner is null are skipped. For example, three items with one null owner add two
     * tasks, and processing starts with the first of them.
     */
    fun enqueueAll(context: Context, items: List<MediaItem2>, callback: Callback2<MediaItem?>) {
        for (item in items) {
            item.owner?.let {
                pending.add(QueuedTask(it))
            }
        }
        processNext(context, callback)
    }

    class ResultCallback<T>(
        val task: QueuedTask,
        val owner: DownloadScheduler,
        val context: Context,
        val callback: Callback2<MediaItem?>
    ) : Callback2<T> {
        override fun accept(result: T) {
            // A result that is not a Boolean or null throws ClassCastException here.
            val success = result as Boolean?
            Log2.logDebug(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 57),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 221) + task.item.id +
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 222) + success
            )
            // The helper decides from success whether the item or null is passed on.
            if (o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.O00O00(byteArrayOf(), 111, success)) {
                callback.accept(task.item)
            } else {
                callback.accept(null)
            }
            // Runs after reporting, so the next item starts only once this one's result has been
            // delivered.
            owner.processNext(context, callback)
        }
    }

    companion object {
        const val STATE_IDLE: Int = 0

        /**
         * Runs once when the companion is initialized; its return value is discarded.
         */
        init {
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 239)
        }
    }
}

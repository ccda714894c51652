/*
 * Runs posted tasks one at a time on the posting thread. The first post while idle drains the
 * queue itself, and posts made during that loop are only queued, then run by the same loop.
 */
package app.tasks

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SerialTaskRunner {
    var tasks : Queue<Task>? = LinkedBlockingDeque<Task>()
    var idle : Boolean = true
    companion object

    fun post(task: Task) {
        if (tasks?.isEmpty() == true && idle) {
            tasks?.offer(task)
            idle = false
            while (true) {
                // run queued tasks one after another until the queue is drained
                tasks?.poll()?.run { this.run() } ?: break
            }
            idle = true
        } else {
            tasks?.offer(task)
        }
    }
}

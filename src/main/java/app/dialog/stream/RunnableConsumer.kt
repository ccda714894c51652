/*
 * Consumer that ignores the Boolean it receives and just runs the wrapped task.
 */
package app.dialog.stream

import app.media.model.AdConsumer

class RunnableConsumer(private val runnable: Runnable) : AdConsumer<Boolean> {
    override fun accept(ignored: Boolean) {
        runnable.run()
    }
}

/*
 * A Consumer of Int positions that does nothing with any value it receives.
 */
package app.background.edit.handler

import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer: Consumer<Int> {
    override fun accept(position: Int) {

    }
}

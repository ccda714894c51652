/*
 * Suspends for two seconds, then hands the accumulator's value at that moment to the consumer.
 */
package app.dialog.stream

import app.media.model.AdConsumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun delayedAccept(consumer: AdConsumer<Int>, accumulator: Ref.IntRef) {
    delay(2000L)
    consumer.accept(accumulator.element)
}

/*
 * Picks items at random in proportion to their weights. addItem records each positive weight on
 * the item and adds it to the running total. pickItem draws a number below that total and walks
 * the list from the end, subtracting weights until the draw falls inside one.
 */
package app.cache.throttle

import android.content.res.Resources
import app.text.builder.impl.BuilderDecoder
import app.util.text.codec.core.StringDecoder
import java.util.Random

class WeightedPicker<T> {
    /**
     * The generator is created on first pick, seeded with the current time.
     */
    private val randomLazy = lazy { RandomFactory.invoke() }
    private val items = ArrayList<WeightedItem<T>>(8)
    private var totalWeight = 0

    fun addItem(item: WeightedItem<T>, weight: Int): WeightedPicker<T> {
        // Zero or negative weights are skipped, which keeps totalWeight positive once any item
        // exists, as nextInt requires.
        if (weight <= 0) return this
        item.weight = weight
        totalWeight += weight
        items.add(item)
        return this
    }

    fun pickItem(): WeightedItem<T> {
        if (items.isEmpty()) {
            throw Resources.NotFoundException(StringDecoder.decode(byteArrayOf(), 154))
        }

        // For weights A=1, B=3 (total 4), draws 0–2 return B; a draw of 3 becomes 0 after B and
        // returns A.
        var random = randomLazy.value.nextInt(totalWeight)

        for (i in items.indices.reversed()) {
            val item = items[i]
            if (random < item.weight) {
                return item
            }
            random -= item.weight
        }

        return items.last()
    }

    fun pickValue(): T {
        return pickItem().value
    }

    class WeightedItem<T>(value: T) {
        var weight = 0
        val value = value

        /**
         * Equality and hash use only the value, never the weight.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is WeightedItem<*> && value == other.value
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 255))
                .append(value)
            return BuilderDecoder.finish(byteArrayOf(), 87, builder)
        }
    }

    object RandomFactory : () -> Random {
        override fun invoke(): Random {
            return Random(System.currentTimeMillis())
        }
    }
}

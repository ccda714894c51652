/*
 * Pairs a nullable count and priority, defaulting to 0 and -1.
 */
package app.config.store

import java.io.Serializable

data class LongIntHolder(
    var count: Long? = 0L,
    var priority: Int? = -1
) : Serializable {

    /**
     * Equality ignores count: holders (5, 2) and (9, 2) are equal. An instance of a subclass never
     * equals a plain LongIntHolder.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LongIntHolder

        if (priority != other.priority) return false

        return true
    }
}

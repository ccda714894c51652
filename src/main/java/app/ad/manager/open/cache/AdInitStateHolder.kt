package app.ad.manager.open.cache

import net.jalvovia.attribute.Kind

/**
 * State of an ad task. Callers match by ordinal: 0 idle, 1 started, 3 ready to show, 4 loaded, 6 clicked
 * (may repeat), 8..11 end the task (8 destroyed, 9 no ad or timed out, 10 failed, 11 dismissed).
 * 3/9 and 5/10 are exclusive pairs: only the first of each pair is taken.
 */
enum class AdInitStateHolder {
    IDLE, STARTED, CONSENT_OBTAINED, READY, SUCCESS, SHOWN, CLICKED, IMPRESSION, DESTROYED, HOLDER, ERROR, DISMISSED;

    /** The result kind handed to a task's consumer, or null for a state the consumer is not told of. */
    fun toConnection(): Kind? = when (this) {
        SUCCESS -> Kind.DISPLAY_READY
        SHOWN -> Kind.STARTED
        CLICKED -> Kind.COMPLETED
        IMPRESSION -> Kind.PAYLOAD_READY
        DISMISSED -> Kind.DISMISS
        ERROR -> Kind.FAILED
        DESTROYED -> Kind.CANCELLED
        HOLDER -> Kind.NOT_READY
        else -> null
    }

    companion object {
        @JvmField val INITIAL = IDLE
        @JvmField val SILENT = SUCCESS
        @JvmField val COMPLETED = SUCCESS
        @JvmField val CACHED = SUCCESS
        @JvmField val SDK_INITIALIZED = SUCCESS
        @JvmField val TIMEOUT = HOLDER
        @JvmField val FAILED = ERROR
        @JvmField val FINISHED = DISMISSED
    }
}

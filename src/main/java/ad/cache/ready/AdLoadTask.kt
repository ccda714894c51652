/*
 * Runs as a task that starts a 60-second timer and posts itself on the event bus. It reports state
 * changes to an optional consumer as a TypedValue2 of the handler, a connection and a message. In
 * setState, any ordinal other than 4 is forwarded directly, and ordinals 8 through 11 also release
 * the connection. Ordinal 4 attaches a cache entry for the position when no connection is set,
 * logs whether that worked, reports completion and releases the connection. mode and priority are
 * read from the handler.
 */
package ad.cache.ready

import app.ad.manager.open.cache.AdInitStateHolder
import app.task.handler.BaseTask
import app.ad.manager.loader.EventBus
import app.ads.loader.DefaultTitle
import ui.model.TypedValue2
import net.jalvovia.attribute.Attribute
import net.jalvovia.attribute.ResourceRef
import app.media.model.AdConsumer
import app.text.util.builder.StringHelper
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder

class AdLoadTask(handler: ResourceRef, priority: Attribute, consumer: AdConsumer<TypedValue2<ResourceRef>>?) : BaseTask(handler, priority) {
    @kotlin.jvm.JvmField
    val consumer: AdConsumer<TypedValue2<ResourceRef>>?

    override val handler: ResourceRef

    @kotlin.jvm.JvmField
    val position: Attribute

    @kotlin.jvm.JvmField
    val logTag2: String

    val resource: ResourceRef
        get() = handler

    /**
     * Both values are read live from the handler on each access, not from the constructor's
     * priority argument.
     */
    override val mode: Int
        get() = handler.retryCount

    override val priority: Int
        get() = handler.priority

    override fun execute() {
        // The timeout is 60000 ms, which is 60 seconds.
        startTimer(60000L)
        EventBus.instance.post(this)
    }

    override fun releaseConnection() {
        super.releaseConnection()
    }

    override fun setState(state: AdInitStateHolder, s: String) {
        val ordinal = state.ordinal
        if (ordinal != 4) {
            when (ordinal) {
                8, 9, 10, 11 -> super.releaseConnection()
                else -> {}
            }
            // When the state converts to null, the consumer is not called for it.
            val result = state.toConnection()
            if (result != null) {
                consumer?.accept(TypedValue2(handler, result, s))
            }
            return
        }
        var success = true
        val msg: String
        // An existing connection is kept, and only a missing one is filled from the cache.
        if (connection == null) {
            val entry = AdCache.getInstance().pickEntry(position)
            if (entry == null) {
                msg = StringHelper.appendWithSuffix(
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 100)),
                    position.id,
                    ']'
                )
                // This branch is the only way success becomes false; the message then holds the
                // position id closed by ']'.
                success = false
            } else {
                setConnection(entry)
                msg = ""
            }
        } else {
            msg = ""
        }
        val builder = StringBuilder()
        StringHelper.appendDecodedFlag(byteArrayOf(), 197, builder, success)
        DefaultTitle.info(logTag2, StringHelper.appendDecodedText(byteArrayOf(), 172, builder, msg))
        // Completion is reported whether or not an entry was found, and the consumer receives the
        // message, which is empty on success.
        val result = AdInitStateHolder.COMPLETED.toConnection()
        if (result != null) {
            consumer?.accept(TypedValue2(handler, result, msg))
        }
        super.releaseConnection()
    }

    init {
        this.handler = handler
        this.position = priority
        this.consumer = consumer
        // The log tag is built once from the position id followed by ']'.
        this.logTag2 = StringHelper.appendWithSuffix(
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 125)),
            priority.id,
            ']'
        )
    }
}

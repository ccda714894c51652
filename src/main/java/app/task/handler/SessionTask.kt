/*
 * Resolves a cached ad source for one pool and reports the outcome through callback. execute
 * starts the timer from handler.expiresAt, reports STARTED and posts the task to EventBus. For
 * READY or SILENT, setState uses the current connection or takes an entry from AdCache for the
 * pool, locks its loader, and reports READY if a source exists or HOLDER if not. Any other code is
 * forwarded unchanged. dispose also drops the task from its EventBus group's pending queue and
 * hands the loader's AdParam back to AdManager.
 */
package app.task.handler

import app.media.model.Callback2
import app.log.logger.LogHelper
import app.ads.base.core.model.LogChannel
import net.jalvovia.attribute.Attribute
import net.jalvovia.attribute.ResourceRef
import app.ad.manager.open.cache.AdInitStateHolder
import ad.media.cache.CachedAdSource
import ad.cache.ready.AdCache
import app.ad.manager.loader.EventBus
import ad.manager.AdManager
import app.strings.build.TextJoiner
import guard.text.cipher.core.TextCipher
import core.text.StringCodec

class SessionTask(
    override val handler: ResourceRef,
    override val pool: Attribute,
    val callback: Callback2<AdInitStateHolder, String>
) : BaseTask(handler, pool) {

    /**
     * This is the log tag: a fixed prefix, the pool name and a closing bracket.
     */
    val label: String = TextJoiner.appendTextAndChar(
        java.lang.StringBuilder().append(
            StringCodec.decode(
                byteArrayOf(),
                218
            )
        ),
        pool.name, ']'
    )

    /**
     * mode comes from handler.retryCount and priority from handler.timeout.
     */
    override val mode: Int
        get() = handler.retryCount

    override val priority: Int
        get() = handler.timeout

    override fun setConnection(source: CachedAdSource?) {
        super.setConnection(source)
        // The source and its loader must be non-null. A null one throws only after super has
        // already stored it.
        source!!.loader!!.setLockStatus(1)
    }

    override fun setState(code: AdInitStateHolder, msg: String) {
        LogHelper.info(
            LogChannel.LOG, label, TextJoiner.appendDecodedThenText(
                byteArrayOf(), 237,
                java.lang.StringBuilder().append(TextCipher.decode(byteArrayOf(), 254)).append(code), msg
            )
        )
        val ready = AdInitStateHolder.READY
        // Only ready and silent results look for a source first; the rest go straight to the callback.
        if (code != ready && code != AdInitStateHolder.SILENT) {
            callback.accept(code, msg)
            return
        }
        val source = connection
        var message = ""
        val found: Boolean
        // Example: with no connection and an empty cache, SILENT leaves message empty, while READY
        // puts the pool name into it. Both cases end in HOLDER.
        if (source == null) {
            val cached = AdCache.getInstance().pickEntry(pool)
            if (cached == null) {
                if (code != AdInitStateHolder.SILENT) {
                    message = TextJoiner.appendDecoded(
                        byteArrayOf(), 176,
                        java.lang.StringBuilder().append(StringCodec.decode(byteArrayOf(), 107)).append(pool.name)
                    )
                }
                found = false
            } else {
                // This calls the base version directly and locks the loader here, doing what this
                // class's override would do.
                super.setConnection(cached)
                cached.loader!!.setLockStatus(1)
                found = true
            }
        } else {
            found = true
        }
        val builder = java.lang.StringBuilder()
        TextJoiner.appendDecodedAndFlag(byteArrayOf(), 25, builder, found)
        LogHelper.info(
            LogChannel.LOG,
            label,
            TextJoiner.appendDecodedWithText(byteArrayOf(), 216, builder, message)
        )
        // A found source always reports READY, even when the incoming code was SILENT.
        if (found) {
            callback.accept(ready, message)
        } else {
            callback.accept(AdInitStateHolder.HOLDER, message)
        }
    }

    override fun dispose() {
        super.dispose()
        releaseConnection()

        val manager = EventBus.instance
        val group = manager.findGroup(this)
        if (group != null) {
            // The task is removed from the pending queue so that its group does not keep it after
            // disposal.
            group.pendingQueue.items.remove(this)
        }

        val source = connection
        if (source != null) {
            // The loader's AdParam is released only if a connection was ever set.
            val loader = source.loader
            if (loader != null) {
                AdManager.getManager().releaseAdParam(loader)
            }
        }
    }

    override fun execute() {
        // The timer starts before STARTED is reported and before the task is posted for
        // processing.
        startTimer(handler.expiresAt)
        complete(AdInitStateHolder.STARTED)
        EventBus.instance.post(this)
    }
}

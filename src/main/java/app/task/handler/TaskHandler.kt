/*
 * Contract for a task: execute starts it, setConnection attaches a cached source, and complete
 * reports a state, with an empty message by default.
 */
package app.task.handler

import net.jalvovia.attribute.Attribute
import app.ad.manager.open.cache.AdInitStateHolder
import ad.media.cache.CachedAdSource

interface TaskHandler {
    fun complete(code: AdInitStateHolder, msg: String = "")

    fun setConnection(source: CachedAdSource?)

    val mode: Int

    fun getAttribute(): Attribute

    val priority: Int

    fun execute()
}

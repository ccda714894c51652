/*
 * Declares a contract for building an optional host listener per resource reference, and for
 * tag-based loggability and level lookups.
 */
package app.ads.loader

import ui.host.HostListener
import ui.host.ViewHost
import ui.model.TypedValue2
import net.jalvovia.attribute.ResourceRef
import app.media.model.AdConsumer

interface LoggerFactory {
    /**
     * A null result means no listener is attached.
     */
    fun createLogger(ref: ResourceRef, host: ViewHost, consumer: AdConsumer<TypedValue2<ResourceRef>>): HostListener?
    fun isLoggable(tag: String, consumer: AdConsumer<TypedValue2<ResourceRef>>): Boolean
    fun levelFor(tag: String): Int
}

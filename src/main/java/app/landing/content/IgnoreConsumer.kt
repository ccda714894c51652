/*
 * AdConsumer whose accept ignores its argument, null or not.
 */
package app.landing.content

import net.jalvovia.attribute.Kind
import app.media.model.AdConsumer

internal object IgnoreConsumer : AdConsumer<Kind?> {
    override fun accept(`object`: Kind?) {
    }
}

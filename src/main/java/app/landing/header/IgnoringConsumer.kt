/*
 * Ad consumer whose accept drops every Kind it receives.
 */
package app.landing.header

import app.media.model.AdConsumer
import net.jalvovia.attribute.Kind

class IgnoringConsumer : AdConsumer<Kind> {
    override fun accept(ad: Kind) {
        // 忽略
    }
}

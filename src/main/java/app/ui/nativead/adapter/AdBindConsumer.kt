/*
 * Passes a finished ad load's key on to the owning adapter's onAdReady consumer.
 */
package app.ui.nativead.adapter

import app.media.model.AdConsumer
import ui.model.TypedValue2
import net.jalvovia.attribute.ResourceRef

class AdBindConsumer<T>(val adapter: NativeAdAdapter) : AdConsumer<Any>
{
    override fun accept(data: Any)
    {
        // Any other type of data makes this cast throw.
        val entity = data as TypedValue2<ResourceRef>

        val holder = entity.value.holder
        adapter.onAdReady.accept(entity.key)
    }
}

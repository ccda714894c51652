package app.ads.loader

import app.media.model.AdConsumer
import net.jalvovia.attribute.ResourceRef
import ui.model.TypedValue2

/** Hands the delegate's results on to the caller's consumer. */
class ResultRelay(private val consumer: AdConsumer<TypedValue2<ResourceRef>>) : AdConsumer<TypedValue2<ResourceRef>> {
    override fun accept(t: TypedValue2<ResourceRef>) = consumer.accept(t)
}

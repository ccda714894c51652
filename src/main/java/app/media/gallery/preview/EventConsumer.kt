package app.media.gallery.preview

internal class EventConsumer<T>(private val callback: kotlin.Function0<kotlin.Unit>) : app.media.model.AdConsumer<net.jalvovia.attribute.Kind> {
    override fun accept(t: net.jalvovia.attribute.Kind) {
        // Reacts only to the event kind at position 6 of its enum
        if (t != null && t.ordinal == 6) {
            callback()
        }
    }
}

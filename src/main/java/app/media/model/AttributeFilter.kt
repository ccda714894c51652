package app.media.model

/** Maps one value to a result (for example, whether an ad position passes a check). */
fun interface AttributeFilter<in T, out R> {
    fun apply(t: T): R
}

package app.feature.module.function

/** A function from one value to another: a check or mapping that a module hands to a registry. */
fun interface CameraStateListener<T, R> {
    fun apply(t: T): R
}

/*
 * Holds a mutable initialization flag and one shared empty string array.
 */
package app.vibration.internal

internal object ClickHandler {
    @JvmField
    var initialized = false

    @JvmField
    val emptyStrings: Array<String> = emptyArray<String>()
}

/*
 * Callback for one boolean result; as a fun interface, a lambda can implement it.
 */
package app.device.info

internal fun interface BoolCallback {
    fun onResult(z: Boolean)
}

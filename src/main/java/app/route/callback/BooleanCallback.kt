/*
 * Single-method callback interface that hands one boolean result to its implementer.
 */
package app.route.callback

interface BooleanCallback {
    fun onResult(result: Boolean)
}

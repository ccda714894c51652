/*
 * Adapts a Boolean callback to an (Any?) -> Unit function by casting each argument to Boolean.
 */
package app.cache

class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        callback(p1 as Boolean)
    }
}

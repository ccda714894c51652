/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package app.cache.throttle

object DefaultProvider : () -> Unit {

    override fun invoke() {

    }
}

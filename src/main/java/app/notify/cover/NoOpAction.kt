/*
 * Shared action that does nothing when invoked.
 */
package app.notify.cover

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}

/*
 * Supplies the function that UpdateChecker's lazy singleton holder runs to build its shared
 * instance.
 */
package app.update

internal object UpdateCheckerFactory : () -> UpdateChecker {
    /**
     * Each call builds a new checker, but the lazy holder invokes this only once.
     */
    override fun invoke(): UpdateChecker = UpdateChecker()
}

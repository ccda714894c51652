/*
 * Initializer passed to MediaLoader's lazy holder to build the shared instance.
 */
package app.cleanup.databinding

object MediaLoaderFactory : () -> MediaLoader {
    override fun invoke(): MediaLoader = MediaLoader()
}

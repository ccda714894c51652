/*
 * Open class that implements StateListener and has an empty companion object.
 */
package app.cache.overlay

open class ContextHolder: StateListener {
    companion object
}

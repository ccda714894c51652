package app.cleanup.frequency

import oOOOOoO0.oO0O00.ooooOo0o

/**
 * Observer for a boolean value that ignores every change.
 */
object SingletonBooleanListener : ooooOo0o<Any?> {

    override fun onChanged(t: Any?) {
    }
}

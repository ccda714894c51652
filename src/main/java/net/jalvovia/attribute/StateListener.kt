/*
 * Observes nullable Kind values and routes four ordinals (4, 6, 3, 7) to lifecycle-named hooks.
 * Each base hook throws NullPointerException, so a subclass must override every hook whose ordinal
 * can arrive.
 */
package net.jalvovia.attribute

import oOOOOoO0.oO0O00.ooooOo0o

/**
 * Dispatches status changes to a callback chosen by the status ordinal.
 */
internal open class StateListener : ooooOo0o<Kind?> {

    override fun onChanged(o: Kind?) {
        // A null value returns at once without calling any hook, as do ordinals outside the four
        // listed.
        val state = o ?: return
        when (state.ordinal) {
            4 -> onStarted()
            6 -> onPaused()
            3 -> onResumed()
            7 -> onStopped()
            else -> {}
        }
    }

    open fun onStarted() {
        throw NullPointerException()
    }

    open fun onPaused() {
        throw NullPointerException()
    }

    open fun onResumed() {
        throw NullPointerException()
    }

    open fun onStopped() {
        throw NullPointerException()
    }
}

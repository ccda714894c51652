/*
 * Immutable holder of one boolean flag, with data-class equality and copy.
 */
package app.feature.ui.state

data class FlagState(val value: Boolean)

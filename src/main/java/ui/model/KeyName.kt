/*
 * Wraps one name string so that it is compared by value.
 */
package ui.model

data class KeyName(val name: String)

/*
 * Pairs a value with a Kind and a name, and is compared on all three.
 */
package ui.model

import net.jalvovia.attribute.Kind

data class TypedValue2<T>(@JvmField val value: T, @JvmField val key: Kind, val name: String)

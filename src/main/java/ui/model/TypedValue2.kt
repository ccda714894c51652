package ui.model

import net.jalvovia.attribute.Kind

data class TypedValue2<T>(val value: T, val key: Kind, val name: String)

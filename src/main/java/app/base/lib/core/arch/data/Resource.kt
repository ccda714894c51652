package app.base.lib.core.arch.data

/** A loaded value (here, the picked photo after compression) as the gallery's state hands it on. */
open class Resource<out T>(val data: T?)

package app.common.kit.core.data.cache

/** A value kept for [ttlMillis] (the console's `PropsCache.hourCache`, three hours); the first commit reads no member of it. */
class Callback2<T>(val ttlMillis: Long)

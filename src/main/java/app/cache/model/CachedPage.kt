package app.cache.model

// A junk rule row: the package it belongs to (key), the folder it names (path, else its root folder) and its type.
class CachedPage(
    var id: Long? = null,
    var pageUrl: String? = null,
    var checksum: String? = null,
    var statusCode: Int? = null,
    var ttlMillis: Int? = null,
    var plainBody: String? = null,
    var bodyPath: String? = null,
    var contentType: String? = null,
    var expireAt: Int? = null,
    var headerJson: String? = null
) {
    val key: String? get() = pageUrl
    val path: String get() = checksum ?: ""
    var mimeType: String
        get() = bodyPath ?: ""
        set(value) { bodyPath = value }
}

package app.net.model

/**
 * Specialized [ApiResponse] wrapping a [VersionedResponse].
 */
class ResponseWrapper<T> : ApiResponse<VersionedResponse<T?>?>()

package app.base.core.request.rx

/** A request to the server: the address to call and the action it reports. */
class RequestConfig(val url: String, val action: String)

package app.json.model.types

/** Base of a request whose answer goes to a callback of type [T] (`app.request2.BaseRequest`); the first commit uses no member of it. */
abstract class RequestTask<T>

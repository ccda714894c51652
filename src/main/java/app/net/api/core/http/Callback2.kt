package app.net.api.core.http

/** A request's answer callback, typed by its model (`app.request2.BaseRequest`); the first commit calls no member of it. */
interface Callback2<T>

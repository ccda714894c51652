/*
 * Unchecked exception that carries an integer error code alongside its message and is open for
 * subclassing.
 */
package app.router

open class RouterException constructor(val errorCode: Int, message: String) : RuntimeException(message) {}

/*
 * Declares a marker exception: an IllegalStateException with no message or cause of its own.
 */
package app.ads.config

class ConfigStateException : IllegalStateException()

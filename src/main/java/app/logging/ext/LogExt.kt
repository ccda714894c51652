/*
 * Forwards a debug message with its class name to the provider's instance.
 */
package app.logging.ext

import app.cache.LogTagProvider

fun LogTagProvider.log(className: String, msg: String) = instance.debug(className, msg)

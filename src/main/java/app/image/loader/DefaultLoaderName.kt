/*
 * Logging helper with a tag set at object initialization that can later be reassigned.
 */
package app.image.loader

import app.log.logger.LogHelper

object DefaultLoaderName : LogHelper() {

    override var tag: String = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 124)
}

/*
 * Logging helper whose tag is read from a private name that is computed once when the object
 * initializes.
 */
package app.image.config

import app.log.logger.LogHelper

object DefaultCacheName : LogHelper() {

    override val tag: String
        get() = name

    /**
     * Both instance and DEFAULT return this same object.
     */
    val instance get() = this

    val DEFAULT get() = this

    private var name = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 244)
}

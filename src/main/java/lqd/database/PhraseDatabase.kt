/*
 * Abstract database type that exposes a PhraseSource accessor and one shared instance built on
 * first use. That instance takes the application context from AppComponentHolder and creates a
 * builder for this class. It sets the builder's fields, calls o00o0O, and casts the result of
 * oOOOOo0o to PhraseDatabase.
 */
package lqd.database

import app.base.core.common.di.holder.AppComponentHolder
import app.text.codec.runtime.impl.TextUtil
import app.cache.dao3.PhraseSource
import oOOOOoO0.oOOOOo0.oO0O00_2

abstract class PhraseDatabase : oO0O00_2() {

    /**
     * Abstract here, so a concrete subclass must supply the PhraseSource.
     */
    abstract fun phraseDao(): PhraseSource

    companion object {
        private val DB_NAME = TextUtil.decode(byteArrayOf(), 71)

        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers all get the same
         * instance.
         */
        val phraseDatabase: PhraseDatabase by lazy {
            val ctx = AppComponentHolder.baseAppComponent.application().applicationContext
            val builder = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0OO0ooO(
                ctx,
                PhraseDatabase::class.java,
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 74)
            )
            builder.o0ooo0o0 = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 2)
            builder.o0O00OOo = true
            builder.o00o0O()
            // The cast throws ClassCastException if the builder returns some other type.
            builder.oOOo0Oo() as PhraseDatabase
        }
    }
}

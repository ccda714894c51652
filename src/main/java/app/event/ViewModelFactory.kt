package app.event

import app.cache.config.CacheConfig
import oOOOOoO0.oO0O00.O00O00
import oOOOOoO0.oO0O00.O0o0o
import app.util.text.codec.core.StringDecoder

class ViewModelFactory : O00O00.oOOo0Oo {

    override fun <T : O0o0o> oO0O00o(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ActionDispatcher::class.java)) {
            /**
             * The view model gets a new [CacheConfig]. The cast is required
             * because the factory interface erases the explicit type parameter.
             */
            @Suppress("UNCHECKED_CAST")
            return ActionDispatcher(CacheConfig()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 76))
    }
}

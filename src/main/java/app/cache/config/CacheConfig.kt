package app.cache.config

import ad.log.AdLogger
import app.cache.store2.PageStore
import app.text.TextDecoder

class CacheConfig {

    val store: Lazy<PageStore> = AdLogger.lazyValue(StoreSupplier)

    companion object {
        init {
            // Decoder call made once at class load; its result is not used.
            TextDecoder.decode(byteArrayOf(), 254)
        }
    }
}

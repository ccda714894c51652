/*
 * Keeps one process-wide SessionHolder, created lazily under a lock. prepare builds the endpoint
 * pair and a ServiceLocator from decoded values, and endpoint is lateinit, so reading it before
 * prepare throws.
 */
package ad.binding.core

import net.jalvovia.core.NameValuePair
import app.net.model2.ServiceLocator
import app.request2.ServiceRequest
import ad.security.strings.cipher.core.StringCipher
import app.text.TextDecoder

class SessionHolder {

    lateinit var endpoint: NameValuePair
    var service: ServiceRequest? = null

    var timeApi: ServiceLocator? = null


    companion object {
        private val instance: Lazy<SessionHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SessionHolder()
        }

        fun initialize(): SessionHolder {
                return instance.value
            }

        init {
            // Results are not used.
            TextDecoder.decode(byteArrayOf(), 192)
            StringCipher.decode(byteArrayOf(), 58)
        }
    }

    fun prepare() {
        // Only the first call builds values; later calls keep the existing endpoint and timeApi.
        if (timeApi == null) {
            endpoint = NameValuePair(TextDecoder.decode(byteArrayOf(), 57), StringCipher.decode(byteArrayOf(), 113))
            timeApi = ServiceLocator(endpoint, StringCipher.decode(byteArrayOf(), 131))
        }
    }
}

/*
 * Provides one shared instance, created on the first read of getInstance under a synchronized
 * lazy, which holds a service locator that initialize builds from decoded strings. serviceLocator
 * is lateinit, so reading it before initialize throws.
 */
package ad.binding.core

import net.jalvovia.core.NameValuePair
import app.net.model2.ServiceLocator
import app.request2.ServiceRequest
import ad.security.strings.cipher.core.StringCipher
import app.text.TextDecoder

class CameraControls {

    lateinit var serviceLocator: NameValuePair
    var service: ServiceRequest? = null

    var timeApi: ServiceLocator? = null


    companion object {
        private val instance: Lazy<CameraControls> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CameraControls()
        }

        val getInstance: CameraControls
            get() {
                return instance.value
            }

        init {
            // Results are not used.
            TextDecoder.decode(byteArrayOf(), 192)
            StringCipher.decode(byteArrayOf(), 58)
        }
    }

    fun initialize() {
        // The null check makes initialize run its body once, so later calls keep the first locator
        // and its name-value pair.
        if (timeApi == null) {
            serviceLocator = NameValuePair(TextDecoder.decode(byteArrayOf(), 57), StringCipher.decode(byteArrayOf(), 113))
            timeApi = ServiceLocator(serviceLocator, StringCipher.decode(byteArrayOf(), 131))
        }
    }
}

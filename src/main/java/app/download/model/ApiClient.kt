/*
 * Sets up the shared network stack for the download models. Creating the single instance fills
 * SessionHolder with an endpoint and with objects built from that endpoint. The first read of
 * retrofit then builds a Retrofit with a custom call adapter and a Gson converter.
 */
package app.download.model

import app.network.client.adapter.ApiCallAdapterFactory
import ad.binding.core.SessionHolder
import net.jalrinor.CryptoException as CryptoConfig
import net.jalvovia.core.NameValuePair
import app.net.model2.ServiceLocator
import app.request2.ServiceRequest
import app.network.client.ApiClientFactory
import com.text.codec.core.impl.StringDeobfuscator
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util.text.codec.core.StringDecoder

class ApiClient {

    init {
        SessionHolder.initialize().apply {
            // endpoint is assigned before the three objects below because each of them is
            // constructed from it.
            endpoint = NameValuePair(
                StringDecoder.decode(byteArrayOf(), 215),
                StringDeobfuscator.decode(byteArrayOf(), 116)
            )
            timeApi = ServiceLocator(
                endpoint,
                StringDeobfuscator.decode(byteArrayOf(), 172)
            )

            CryptoConfig(
                endpoint,
                StringDecoder.decode(byteArrayOf(), 23)
            )

            service = ServiceRequest(
                endpoint,
                StringDecoder.decode(byteArrayOf(), 35)
            )
        }
    }

    /**
     * This is built once, on first access, after init has already run.
     */
    val retrofit by lazy {
        val client = ApiClientFactory.createClient(null)

        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 152))
            .client(client)
            .addCallAdapterFactory(ApiCallAdapterFactory(null))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * The lazy is synchronized, so concurrent first callers share one ApiClient and init runs
         * only once.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }
    }
}

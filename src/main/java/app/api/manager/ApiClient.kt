package app.api.manager

import app.text.TextDecoder
import ad.security.strings.cipher.core.StringCipher
import network.adapter.rx.call.CallAdapterFactory
import okhttp3.OkHttpClient
import reactive.core.rx.scheduler.SchedulerHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

public class ApiClient {


    public companion object {

        private val instance: ApiClient by lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
            ApiClientFactory)

        init {
            TextDecoder.decrypt(byteArrayOf(), 182)
        }

    }

    lateinit var client: OkHttpClient

    private val retrofit: Retrofit by lazy {
       client = OkHttpClient.Builder()
                .build()
        Retrofit.Builder()
                .baseUrl(StringCipher.decode(byteArrayOf(), 1))
                .client(client)
                .addCallAdapterFactory(CallAdapterFactory
                    .create(SchedulerHolder.IO)
                )


                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

}

package app.network.adapter

import app.network.client.adapter.ApiCallAdapterFactory
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Adapts service methods that return a Deferred, enqueuing the call. */
class CoroutineCallAdapterFactory : CallAdapter.Factory() {
    private val delegate = ApiCallAdapterFactory(null)

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate.get(returnType, annotations, retrofit)
}

/*
 * Lets Retrofit service methods return a Deferred. The factory accepts only a parameterized
 * Deferred return type. Its adapter wraps each Call in a CompletableDeferred, either running the
 * call synchronously on the executor or enqueueing it. Cancelling the Deferred cancels the call.
 */
package app.network.client.adapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

/** Adapts service methods that return [Deferred]; with an [executor] the call runs there, else it is enqueued. */
class ApiCallAdapterFactory(private val executor: Executor?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returns null for a raw Deferred with no type argument, or for any other return type, so
        // Retrofit moves on to the next factory.
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) return null
        // The body type is the upper bound of the first type argument; for example,
        // Deferred<String> gives String.
        return DeferredAdapter<Any?>(getParameterUpperBound(0, returnType), executor)
    }

    private class DeferredAdapter<T>(private val type: Type, private val executor: Executor?) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Only cancellation cancels the HTTP call; normal or failed completion leaves the call
            // alone.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            if (executor != null) {
                executor.execute {
                    try {
                        complete(deferred, call.execute())
                    } catch (t: Throwable) {
                        deferred.completeExceptionally(t)
                    }
                }
            } else {
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) = complete(deferred, response)
                    override fun onFailure(call: Call<T>, t: Throwable) {
                        deferred.completeExceptionally(t)
                    }
                })
            }
            return deferred
        }

        @Suppress("UNCHECKED_CAST")
        private fun complete(deferred: CompletableDeferred<T>, response: Response<T>) {
            // A 2xx response completes with its body, which may be null. Any other status fails
            // the Deferred with an HttpException that holds the response.
            if (response.isSuccessful) deferred.complete(response.body() as T)
            else deferred.completeExceptionally(HttpException(response))
        }
    }
}

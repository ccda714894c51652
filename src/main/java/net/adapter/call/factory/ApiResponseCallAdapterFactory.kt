package net.adapter.call.factory

import app.network.client.adapter.ApiCallAdapterFactory
import java.util.concurrent.Executor

/** Makes the call adapter for the config service's Deferred responses, running each call on [executor]. */
object ApiResponseCallAdapterFactory {
    fun create(executor: Executor?): ApiCallAdapterFactory = ApiCallAdapterFactory(executor)
}

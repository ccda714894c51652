package app.api.manager

import app.fetch.interceptor.DbStatsCollector
import app.fetch.interceptor.Interceptor2
import app.fetch.interceptor.JunkScanner
import app.fetch.interceptor.ThreadCollector
import app.fetch.interceptor.UpdateDownloader
import app.fetch.interceptor.Chain
import app.options.CacheOptions

// Runs the collectors in order through a new chain with default options.
public suspend fun ExecuteSuspend(placeholder: Placeholder) {
        var interceptor2s: MutableList<Interceptor2> = mutableListOf(
                DbStatsCollector(),
                ThreadCollector(),
                UpdateDownloader(),
                JunkScanner()
        )
        var cacheOptions = CacheOptions()
        var realChain = Chain(
                interceptor2s,
                0,
                cacheOptions
        )
        realChain.proceed(cacheOptions)
}

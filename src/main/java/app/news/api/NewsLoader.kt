/*
 * Starts a load from a download state and exposes the resulting Bundle2 values as a stream.
 */
package app.news.api

import ZERO_VALUE.core.async.runtime.DataStream
import ObserverRegistry.ui.page.Bundle2
import ObserverRegistry.state.DownloadState

interface NewsLoader {
    fun load(body: DownloadState)
    fun getResult(): DataStream<Bundle2>
}

/*
 * Handles a Throwable by resetting the PageListViewModel's load state and page size, updating its
 * loading and message values, and logging the throwable's message.
 */
package app.cache.loader

import app.cache.pages.loader.state.LoadState
import app.util.text.codec.core.StringDecoder
import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.oo0o0oO

class LoadErrorHandler<T>(val viewModel: PageListViewModel) : oo0o0oO<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.loadState = LoadState()
        viewModel.pageSize = viewModel.config.pageCount
        viewModel.loading.update(viewModel.config.enabled)
        // Reads pageSize after it is reset from config, so this step must stay after that
        // assignment.
        viewModel.message.update(string() + viewModel.pageSize)
        viewModel.logger.log(StringDecoder.decode(byteArrayOf(), 30) + t.message)
    }

    private fun string() : String {
        val result = StringDecoder.decode(byteArrayOf(), 27)
        return result
    }

}

/*
 * Runs suspend blocks on one lazily created main-dispatcher scope that every caller shares.
 */
package app.cache

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    private val mainScope by lazy {
        MainScope()
    }

    fun <T> launch(block: suspend () -> T): Job {
        return mainScope.launch {
            // Any Throwable from the block is printed and swallowed rather than propagated to the
            // scope, and the block's result is discarded.
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}

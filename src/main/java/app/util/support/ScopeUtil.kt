/*
 * Launches a block on the scope oO0O00o.O0o0o returns for the given ViewModel, catching every
 * Throwable and printing it instead of propagating.
 */
package app.util.support

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

object ScopeUtil {
// 在 ViewModel 的作用域中启动协程，异常只打印不抛出
fun <T> launch(scope: ViewModel, block: suspend () -> T): Job {
    return oO0O00o.O0o0o(scope).launch {
        try {
            block()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
}

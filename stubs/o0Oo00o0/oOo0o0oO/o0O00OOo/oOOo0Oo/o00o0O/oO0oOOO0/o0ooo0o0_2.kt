// Stand-in for kotlinx.coroutines' builder functions (BuildersKt, DelayKt, SupervisorKt, CoroutineScopeKt)
// merged under this renamed name; each member hands on to the real function.
package o0Oo00o0.oOo0o0oO.o0O00OOo.oOOo0Oo.o00o0O.oO0oOOO0

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object o0ooo0o0_2 {
    /** SupervisorJob$default(parent, mask, marker) */
    @JvmStatic
    fun oOOo0Oo(parent: Job?, mask: Int, marker: Any?): Job = SupervisorJob(parent)

    /** CoroutineScope(context) */
    @JvmStatic
    fun oO0O00o(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** MainScope() */
    @JvmStatic
    fun o00o0O(): CoroutineScope = MainScope()

    /** launch$default(scope, context, start, block, mask, marker) */
    @JvmStatic
    fun o0oOooOO(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** withContext(context, block) */
    @JvmStatic
    suspend fun <T> oOOOooOO(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** delay(millis) */
    @JvmStatic
    suspend fun oOO0oOoo(millis: Long) = delay(millis)
}

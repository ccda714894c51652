/*
 * Runs one sync step that posts DebugFileFlag.hasExternalMarker() to the state's liveFlag channel
 * and then finishes with Unit. create makes a fresh instance bound to the same state, and invoke
 * builds one and runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.home

import ad.log.AdLogger
import app.cache.throttle.DebugFileFlag
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@DebugMetadata(c = "com.tz.gg.appproxy.props.ConsoleViewModel\$syncData\$2", f = "ConsoleViewModel.kt", l = [], m = "invokeSuspend")
internal class SyncDataAction(private val state: ConsoleLiveState, completion: Continuation<Any?>?) :
   SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
   public override fun invokeSuspend(result: Result<Any?>): Any? {
      // The incoming result goes to AdLogger.checkResult before the post.
      AdLogger.checkResult(result)
      state.liveFlag.post(DebugFileFlag.hasExternalMarker())
      return Unit
   }

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // The first argument is ignored; only the state and the new completion are carried over.
      return SyncDataAction(state, completion as Continuation<Any?>)
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      val action = create(p1, p2 as Continuation<*>) as SyncDataAction
      // The body runs synchronously with a success result, and Unit is returned whatever it
      // produced.
      action.invokeSuspend(Result.success(Unit))
      return Unit
   }
}

/*
 * Keeps the state of BatCfgCi.buildState across its suspension points: label records where to
 * resume, result holds the value it is resumed with, and saved0 to saved3 keep values alive
 * between steps. invokeSuspend stores that value, flags label and calls buildState again with this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.home

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment\$BatCfgCi", f = "OlConsoleFragment.kt", l = [340, 342], m = "buildState")
internal class BuildStateBatCfgCont(
   private val outer: ConsoleFragment.BatCfgCi,
   completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var label: Int = 0
   var result: Result<Any?> = Result.success(null)
   var saved0: Any? = null
   var saved1: Any? = null
   var saved2: Any? = null
   var saved3: Any? = null

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // The sign bit tells buildState that it is being resumed
      this.label = this.label or 0x80000000.toInt()
      return this.outer.buildState(null as Context?, this as Continuation<Unit>)
   }
}

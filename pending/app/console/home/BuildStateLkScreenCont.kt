/*
 * Keeps the state of LKScreenCi.buildState between suspensions: label marks where to resume,
 * result carries the resumed value, and saved0 and savedInt hold what must survive the pause.
 * invokeSuspend records the value, flags label and re-enters buildState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.home

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment\$LKScreenCi", f = "OlConsoleFragment.kt", l = [189], m = "buildState")
internal class BuildStateLkScreenCont(
   private val outer: ConsoleFragment.LKScreenCi,
   completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var label: Int = 0
   var result: Result<Any?> = Result.success(null)
   var saved0: Any? = null
   /**
    * A non-null Int field holds its value as a primitive, without boxing.
    */
   var savedInt: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // The sign bit tells buildState that it is being resumed
      this.label = this.label or 0x80000000.toInt()
      return this.outer.buildState(null as Context?, this as Continuation<Unit>)
   }
}

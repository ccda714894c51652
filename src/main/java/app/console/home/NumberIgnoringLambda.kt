/*
 * Casts the argument to Number, drops its Int value, returns Unit.
 */
package app.console.home

import kotlin.jvm.functions.Function1

internal object NumberIgnoringLambda : Function1<Any?, Any?> {
   override fun invoke(o: Any?): Any {
      (o as Number).toInt()
      return Unit
   }
}

/*
 * Casts its argument to String and returns it unchanged; other types throw.
 */
package app.console.home

import kotlin.jvm.functions.Function1

internal object StringPassThroughLambdaAlt : Function1<Any?, Any?> {
   override fun invoke(o: Any?): Any {
      val str = o as String
      return str
   }
}

/*
 * Turns an AdsSettings.Entry into text of the form host:port, so an entry with host a and port 80
 * gives a:80. The id picks the branch, and ids 0, 1 and 2 behave the same.
 */
package app.console.home

import app.console.ads.settings.AdsSettings
import kotlin.jvm.functions.Function1

internal class SwitchDescribeLambda(private val id: Int) : Function1<Any?, Any?> {
   override operator fun invoke(o: Any?): Any {
      // Any id other than 0, 1 or 2 ends in the NullPointerException below, and an argument that
      // is not an Entry fails its cast.
      when (id) {
         0 -> {
            val entry = o as AdsSettings.Entry
            return entry.host + ":" + entry.port
         }
         1 -> {
            val entry: AdsSettings.Entry
            entry = o as AdsSettings.Entry
            return entry.host + ":" + entry.port
         }
         2 -> {
            val entry: AdsSettings.Entry
            entry = o as AdsSettings.Entry
            return entry.host + ":" + entry.port
         }
         else -> throw NullPointerException()
      }
   }

   companion object {
      /**
       * These three shared instances hold the only ids that take a branch.
       */
      internal val INSTANCE: SwitchDescribeLambda = SwitchDescribeLambda(0)
      internal val INSTANCE_ONE: SwitchDescribeLambda = SwitchDescribeLambda(1)
      internal val INSTANCE_TWO: SwitchDescribeLambda = SwitchDescribeLambda(2)
   }
}

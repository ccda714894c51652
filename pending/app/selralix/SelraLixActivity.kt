/*
 * Logs analytics events when the screen is created, and when it is destroyed reports how long it
 * was shown as a duration bucket. onCreate records the start time that onDestroy subtracts from
 * the current time.
 */
package app.selralix

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import lib.text.lookup.codec.TextLookup
import app.util.text.codec.core.StringDecoder
import ui.base.BaseActivity
import kotlin.math.abs

class SelraLixActivity : BaseActivity() {
    /**
     * Wall-clock start of the visit, in milliseconds; stays 0 until onCreate sets it.
     */
    private var startTimeMillis =0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
     Analytics.log(TextLookup.decode(byteArrayOf(),205))
     this.lifecycleScope.launchWhenCreated{
         Analytics.log(StringDecoder.decode(byteArrayOf(),53))
     }
        startTimeMillis=System.currentTimeMillis()
    }

    // Buckets the visit length in seconds into reporting ranges.
    private fun mapDuration(duration:Long):Int{
   // The bucket's upper bound is reported, so 45 s gives 60; anything 180 s or longer gives 300.
   return when{
       duration <= 10->10
       duration in 11..29->30
       duration in 30..59->60
       duration in 60..179->180
        else->300
   }
    }
    override fun onDestroy() {
    // abs keeps the value non-negative if the clock moves backwards; integer division truncates,
    // so 45,900 ms becomes 45 s.
    val all=mapDuration(abs(System.currentTimeMillis() - startTimeMillis)/1000)
        Analytics.logEvent(StringDecoder.decode(byteArrayOf(),17), mapOf(TextLookup.decode(byteArrayOf(),108) to all.toString()))
        super.onDestroy()
    }
  override fun onResume() {
      super.onResume()
  }
}

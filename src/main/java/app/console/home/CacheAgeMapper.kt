/*
 * Maps a cache timestamp in milliseconds to a line made of the prefix, a text for the configured
 * age and a status text chosen by whether the timestamp is still within that age.
 */
package app.console.home

import app.text.builder.DecodedAppender
import support.text.decode.ByteDecoder
import io.reactivex.rxjava3.functions.Function
import app.util.text.codec.core.StringDecoder

class CacheAgeMapper(private val lambdaCacheAge: Long, private val prefix: String) : Function<Long, String> {
   override fun apply(cacheTime: Long): String {
      var expiredStatus = StringDecoder.decode(byteArrayOf(-113), 214)
      // The status switches only for a positive age, checked in whole seconds; with an age of 60
      // and a timestamp 30 s away, 30 < 60 picks the second text, and abs counts future times by
      // distance.
      if (this.lambdaCacheAge > 0L) {
         val diff = Math.abs(System.currentTimeMillis() - cacheTime)
         if (diff / 1000L < this.lambdaCacheAge) {
            expiredStatus = ByteDecoder.decode(byteArrayOf(), 26)
         }
      }

      // An age of -1 gets its own text; any other value, zero included, is printed as its number.
      val ageDisplay = if (this.lambdaCacheAge == -1L) {
         StringDecoder.decode(byteArrayOf(), 39)
      } else {
         this.lambdaCacheAge.toString()
      }

      val builder = StringBuilder()
      builder.append(this.prefix)
      DecodedAppender.append(byteArrayOf(), 129, builder, ageDisplay)
      return DecodedAppender.appendAndBuild(byteArrayOf(), 39, builder, expiredStatus)
   }
}

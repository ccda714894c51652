package app.console.home

import app.textutil.builder.append.DecodedAppender
import app.textutil.crypt.codec.bytes.ByteDecoder
import io.reactivex.rxjava3.functions.Function
import observer.text.codec.lookup.StringDecoder

class CacheAgeMapper(private val lambdaCacheAge: Long, private val prefix: String) : Function<Long, String> {
   override fun apply(cacheTime: Long): String {
      var expiredStatus = StringDecoder.decode(byteArrayOf(-113), 214)
      if (this.lambdaCacheAge > 0L) {
         val diff = Math.abs(System.currentTimeMillis() - cacheTime)
         if (diff / 1000L < this.lambdaCacheAge) {
            expiredStatus = ByteDecoder.decode(byteArrayOf(), 26)
         }
      }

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

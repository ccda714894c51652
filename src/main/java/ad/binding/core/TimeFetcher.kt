/*
 * Fetches a time value over HTTP with one shared OkHttpClient and returns the result as a string.
 * The singleton is created lazily under a lock, and its init sets the timeouts before building the
 * client, so every fetchTime call uses them. fetchTime blocks its caller until the response
 * arrives or a timeout fires.
 */
package ad.binding.core

import ad.security.strings.cipher.core.StringCipher
import android.util.Log
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import app.text.TextDecoder
import java.util.concurrent.TimeUnit

class TimeFetcher {
    val clientBuilder: OkHttpClient.Builder
    val client: OkHttpClient

    companion object {
        private val instanceHolder: Lazy<TimeFetcher> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TimeFetcher()
        }

        val instance: TimeFetcher
            get() {
                return instanceHolder.value
            }

        init {
            // Results are not used.
            StringCipher.decode(byteArrayOf(), 67)
            TextDecoder.decode(byteArrayOf(), 42)
        }
    }

    init {
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.MILLISECONDS
        // 1000L * 3 gives 3000 ms, three seconds, for both read and write.
        clientBuilder = builder.readTimeout(1000L * 3, unit).writeTimeout(1000L * 3, unit)
        client = clientBuilder.build()
        TextDecoder.decode(byteArrayOf(), 98)
    }

    /** Fetches the time value and returns it divided by 1000. */
    fun fetchTime(): String {
        val request = Request.Builder().url(TextDecoder.decode(byteArrayOf(), 25)).build()
        val string = client.newCall(request).execute().body?.string()
        // The !! throws a NullPointerException when the parsed body has no data object.
        val timeString = Gson().fromJson(string, TimeResponse::class.java).data!!.time

        Log.d(StringCipher.decode(byteArrayOf(), 179), StringCipher.decode(byteArrayOf(), 155) + timeString)
        // Long division truncates, so "1712345678901" becomes 1712345678, and parseLong throws on
        // a non-numeric time.
        val sub = java.lang.Long.parseLong(timeString) / 1000
        return sub.toString()
    }
}

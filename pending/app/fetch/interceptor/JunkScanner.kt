/*
 * Interceptor that acts only when the request has junkScan set. It loads all entries of the junk
 * database table and debug-logs how many there are. Any exception from the load is caught and
 * logged with its message instead of propagating.
 */
package app.fetch.interceptor

import android.util.Log
import app.database2.AppDatabase
import lib.text.lookup.codec.TextLookup
import app.text.codec.runtime.impl.TextUtil

class JunkScanner : Interceptor2 {
    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            TextUtil.decode(byteArrayOf(), 0xfe)
        }
    }

    override fun intercept(chain: Interceptor2.Chain) {
        if (!chain.request.junkScan) return;

        try {
            val allEntries = AppDatabase.getInstance().junkDbDao().loadAll()
            // If loadAll returns null, the safe call makes the logged size the text "null".
            Log.d(
                TextUtil.decode(byteArrayOf(), 0xd7),
                TextLookup.decode(byteArrayOf(), 0xf7) + allEntries?.size
            )
        } catch (e: Exception) {
            Log.d(
                TextLookup.decode(byteArrayOf(), 0xd),
                TextLookup.decode(byteArrayOf(), 0xf5) + e.message
            )
        }
    }
}

/*
 * Saves a RecordList as a Gson JSON string in the MMKV instance held by KvStore, and reads a
 * stored string back, parsing it into a RecordList. Both methods log the raw JSON text and turn
 * serialization or parse exceptions into a false or null result instead of throwing.
 */
package app.cache.store.json

import app.cache.store2.PageStore
import app.cache2.KvStore
import app.text.TextDecoder
import app.logging2.AppLog
import app.parcel.model.RecordList
import com.google.gson.Gson
import app.util.text.codec.core.StringDecoder

class JsonPageStore : PageStore {

    override fun save(page: RecordList): Boolean {
        val json = try {
            Gson().toJson(page)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        AppLog.logMessage(StringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 130) + json)

        // A null json (serialization threw) or an empty one is not stored, and the caller gets
        // false.
        return if (!json.isNullOrEmpty()) {
            KvStore.store.value.mmkv.encode(StringDecoder.decode(byteArrayOf(), 43), json)
            true
        } else {
            false
        }
    }

    override fun load(): RecordList? {
        val string = KvStore.store.value.mmkv.decodeString(TextDecoder.decode(byteArrayOf(), 44), "")

        AppLog.logMessage(StringDecoder.decode(byteArrayOf(), 67), TextDecoder.decode(byteArrayOf(), 36) + string)

        var cachedPage: RecordList? = null
        // An empty string, which is also the default when the key is absent, skips parsing and
        // yields null.
        if (string.isNotEmpty()) {
            cachedPage = try {
                Gson().fromJson(string, RecordList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return cachedPage
    }

    companion object {
        init {
            // Decoder call made once at class load; its result is not used.
            StringDecoder.decode(byteArrayOf(), 51)
        }
    }
}

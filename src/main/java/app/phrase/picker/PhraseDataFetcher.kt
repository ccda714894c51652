/*
 * Builds one puzzle record from remote entries by picking a random column and row in 0..3, reading
 * a base entry, deriving a second entry from one base label, and laying both across a 4×4 grid. It
 * also builds a list of choices from similar names plus that label. A null entry restarts the
 * round, while a null name list throws instead.
 */
package app.phrase.picker

import android.util.Log
import app.cache.model2.Attribute
import app.cache.model2.CacheRecord
import app.cache.model2.Label
import com.text.builder.core.StringAppender
import app.util.text.codec.core.StringDecoder
import kotlin.random.Random
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PhraseDataFetcher(private val serviceHub: ServiceHub) {

    fun fetchPhraseData(): CacheRecord {
        // Retries until both records are available
        while (true) {
            // changeId1 indexes the grid column and changeId2 the row, so both always fall inside
            // the 4×4 loops below.
            val changeId1 = Random.nextInt(0, 4)
            val changeId2 = Random.nextInt(0, 4)
            val tag = StringDecoder.decode(byteArrayOf(), 144)
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 207, builder, changeId1)
            StringAppender.appendDecoded(byteArrayOf(), 75, builder, changeId2)
            Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 141)).append(1.0f).toString())
            val dataBase = serviceHub.remoteSource.defaultEntry
            Log.i(oO0O00o.oO0oOO00(byteArrayOf(), 220), "${StringDecoder.decode(byteArrayOf(), 77)}$dataBase")
            // A null base entry restarts the round with new indices, with no cap on attempts.
            if (dataBase == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 147))
                continue
            }
            // The base label at the row index seeds the second entry and later joins the choice
            // list.
            val missLabel1 = serviceHub.pickLabel(dataBase, changeId2)
            Log.i(oO0O00o.oO0oOO00(byteArrayOf(), 9), "${oO0O00o.oO0oOO00(byteArrayOf(), 140)}$missLabel1")
            val dataChange = serviceHub.remoteSource.createEntry(changeId1, missLabel1, dataBase.phrase, 1.0f)
            Log.i(StringDecoder.decode(byteArrayOf(), 171), "${oO0O00o.oO0oOO00(byteArrayOf(), 213)}$dataChange")
            if (dataChange == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 248), oO0O00o.oO0oOO00(byteArrayOf(), 221))
                continue
            }
            // Cells are added row-major, so cell (i, j) is at index i*4 + j; with changeId2 = 1
            // and changeId1 = 2 the flagged crossing is index 6, the rest of row 1 comes from
            // dataChange, the rest of column 2 from dataBase, and the other nine cells are empty.
            val listItem = ArrayList<Attribute>()
            for (i in 0 until 4) {
                for (j in 0 until 4) {
                    listItem.add((when {
                        i == changeId2 && j == changeId1 -> Attribute(serviceHub.pickLabel(dataBase, i), null, true, null)
                        i == changeId2 -> Attribute(serviceHub.pickLabel(dataChange, j), null, false, null)
                        j == changeId1 -> Attribute(serviceHub.pickLabel(dataBase, i), null, false, null)
                        else -> Attribute(null, null, false, null)
                    }))
                }
            }
            val similarWords = serviceHub.remoteSource.listNames(changeId1, missLabel1, 3, 1.0f)
            val value = similarWords ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 240))
            val items = ArrayList<Label>()
            value.forEach { items.add(Label(0, it, false)) }
            // The random index runs over 0..size inclusive, so with 3 names missLabel1 can land in
            // any of 4 positions, including last.
            items.add((0..value.size).random(Random), Label(0, missLabel1, false))

            return CacheRecord(changeId1, changeId2, dataBase, dataChange, missLabel1, listItem, items)
        }
    }
}

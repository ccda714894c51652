package app.assets.xml

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.File

/** Reads a key-value XML file (the shared-preferences form: entries under a map, each with its name) from
 * [folder]/[fileName]: [getEntries] gives the names, [getValue] one entry's value. A missing file has none. */
class XmlResourceLoader(private val folder: String, private val fileName: String) {

    private val values: Map<String, String> by lazy { read() }

    fun getEntries(): List<String> = values.keys.toList()

    fun getValue(name: String): CharSequence = values[name] ?: ""

    private fun read(): Map<String, String> {
        val file = File(folder, fileName)
        if (!file.isFile) return emptyMap()
        val result = LinkedHashMap<String, String>()
        file.inputStream().use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.depth > 1) {
                    val name = parser.getAttributeValue(null, "name") ?: continue
                    result[name] = parser.getAttributeValue(null, "value") ?: parser.nextText()
                }
            }
        }
        return result
    }
}

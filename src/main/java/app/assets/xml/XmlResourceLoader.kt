package app.assets.xml

import android.content.Context
import android.util.Xml
import app.cache.AppContext
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.InputStream

/** Reads a key-value XML file (the shared-preferences form: entries under a root element, each with its name) from
 * [folder]/[fileName], or from the stream a subclass opens ([openStream]; its root element named by [getRootTag]
 * where that is not empty): [entries] gives the names, [getValue] one entry's value. A missing file has none. */
open class XmlResourceLoader(private val folder: String = "", private val fileName: String = "") {

    private val values: Map<String, String> by lazy { read() }

    val entries: List<String> get() = values.keys.toList()

    fun getValue(name: String): String = values[name] ?: ""

    fun getContext(): Context = AppContext.context

    protected open fun openStream(): InputStream? = File(folder, fileName).takeIf { it.isFile }?.inputStream()

    protected open fun getRootTag(): String = ""

    private fun read(): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        val rootTag = getRootTag()
        (openStream() ?: return emptyMap()).use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                if (parser.depth == 1 && rootTag.isNotEmpty() && parser.name != rootTag) return emptyMap()
                if (parser.depth > 1) {
                    val name = parser.getAttributeValue(null, "name") ?: continue
                    result[name] = parser.getAttributeValue(null, "value") ?: parser.nextText()
                }
            }
        }
        return result
    }
}

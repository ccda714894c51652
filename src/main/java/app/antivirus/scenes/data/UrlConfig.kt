/*
 * Holds optional URLs per network kind (Wi-Fi, 3G, 4G, 5G) for Gson. Each field's ConfigKey, an
 * import alias of SerializedName, names the JSON key it maps to.
 */
package app.antivirus.scenes.data

import com.google.gson.annotations.SerializedName as ConfigKey
import app.text.codec.runtime.impl.TextUtil
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

/**
 * Every parameter defaults to null, so a JSON key that is absent leaves its field null, and Kotlin
 * also emits a no-argument constructor.
 */
data class UrlConfig(
    @field:ConfigKey("wifi_url")
    var urlWifi: String? = null,
    @field:ConfigKey("3g_url")
    private var url3g: String? = null,
    @field:ConfigKey("4g_url")
    private var url4g: String? = null,
    @field:ConfigKey("5g_url")
    private var url5g: String? = null
) {
    companion object Key

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextUtil.decode(byteArrayOf(), 155)).append(urlWifi)
            .append(TextLookup.decode(byteArrayOf(), 215)).append(url3g)
            .append(TextUtil.decode(byteArrayOf(), 130)).append(url4g)
            .append(TextUtil.decode(byteArrayOf(), 106)).append(url5g)
        return AdUtils.finish(byteArrayOf(101), 76, builder)
    }
}

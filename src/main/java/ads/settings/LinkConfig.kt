/*
 * Holds link settings that Gson reads from the keys lotteUrl, deepLinkUrl and openDelay, keeping
 * openDelay as unparsed text.
 */
package ads.settings

import com.google.gson.annotations.SerializedName as ConfigKey
import lib.text.lookup.codec.TextLookup

class LinkConfig {
    @ConfigKey("lotteUrl")
    val lotteUrl: String = EMPTY_STRING

    @ConfigKey("deepLinkUrl")
    val deepLinkUrl : String = EMPTY_STRING

    @ConfigKey("openDelay")
    val openDelay: String = TextLookup.decode(byteArrayOf(56), 8)

    private companion object {
        const val EMPTY_STRING = ""
    }
}

/*
 * Holds ad settings that Gson reads from JSON by the annotated keys, with the field initialisers
 * as fallbacks. Several news options arrive as strings, and getters parse them into Int or Boolean
 * values with fixed defaults when parsing fails. Two getters compare the mutable sdkType with
 * decoded constants, so their results follow any later assignment to it.
 */
package ads.settings

import app.ads.sdk.config.network.platform.model.BaiduConfig
import app.ads.sdk.config.network.platform.model.TtConfig
import com.google.gson.annotations.SerializedName as ConfigKey
import com.google.gson.annotations.SerializedName as AliasKey
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup

class AdSettings {
    @ConfigKey("baidu")
    val baidu: BaiduConfig? = null

    @ConfigKey("tt")
    private val tt: TtConfig? = null

    @ConfigKey("sdkType")
    var sdkType : String = EMPTY_STRING

    @ConfigKey("appid")
    val appId : String = EMPTY_STRING

    @ConfigKey("code")
    val code : String = EMPTY_STRING

    @ConfigKey("appkey")
    val appKey : String = EMPTY_STRING

    @ConfigKey("list_msg")
    val listMsg : String = EMPTY_STRING

     /**
      * The AliasKey import is the same SerializedName annotation, so these keys bind exactly like
      * the ConfigKey ones.
      */
     @AliasKey("s1")
     val splashId : String = EMPTY_STRING

    @AliasKey("t1")
    val tabId : String = EMPTY_STRING

    @ConfigKey("related_msg")
    val relatedMsg: String = EMPTY_STRING

        /** 内置广告 */
    val useNewsAd: Boolean
        get() = (_useNewsAd.toIntOrNull() ?: DEFAULT_IF_NULL) == INT_1
    @ConfigKey("useNewsAd")
    private val _useNewsAd: String = TextUtil.decode(byteArrayOf(), 172)

    /**
     * Exact, case-sensitive string equality, read anew on each access.
     */
    val checkSdkType: Boolean
        get() = sdkType == TextLookup.decode(byteArrayOf(), 68)

    @ConfigKey("newsFirstAd")
    private val _newsFirstAd: String = TextLookup.decode(byteArrayOf(), 209)

    @ConfigKey("newsAdInterval")
    private val _newsAdInterval: String = TextLookup.decode(byteArrayOf(), 96)

    @ConfigKey("newsFont")
    private val _newsFont: String = TextLookup.decode(byteArrayOf(), 201)

    /**
     * Non-numeric text falls back to 1; "5" yields 5.
     */
    val newsFirstAd: Int
        get() = _newsFirstAd.toIntOrNull() ?: INT_1

    /**
     * Falls back to 3 when the text is not an integer.
     */
    val newsAdInterval: Int
        get() = _newsAdInterval.toIntOrNull() ?: 3

    val newsFont: Int
        get() = _newsFont.toIntOrNull() ?: INT_1


    @ConfigKey("video_back")
    val videoBack: String = EMPTY_STRING
    @ConfigKey("video_base")
    val videoBase: String = EMPTY_STRING


    val checkSdkTypeAlt: Boolean
        get() = sdkType == TextUtil.decode(byteArrayOf(), 245)


    /**
     * Labels come from decoded constants; only sdkType, appId and the raw news strings are
     * printed, closed by ']'.
     */
    override fun toString(): String = StringBuilder().apply {
        append(TextLookup.decode(byteArrayOf(), 253)).append(sdkType).append(TextUtil.decode(byteArrayOf(), 194)).append(appId).append(TextLookup.decode(byteArrayOf(), 211)).append(_useNewsAd).append(TextLookup.decode(byteArrayOf(), 136)).append(_newsFirstAd).append(TextLookup.decode(byteArrayOf(), 4)).append(_newsAdInterval).append(TextUtil.decode(byteArrayOf(), 97)).append(_newsFont)
        append(']')
    }.toString()
    private companion object {
        const val EMPTY_STRING = ""
        const val INT_1 = 1
        // Kept different from INT_1 so that an unparsable useNewsAd reads as disabled.
        const val DEFAULT_IF_NULL = 0

        // Decoded once at class load; the results are not kept.
        init {
            TextLookup.decode(byteArrayOf(), 240)
            TextUtil.decode(byteArrayOf(), 25)
            TextLookup.decode(byteArrayOf(), 9)
        }
    }
}

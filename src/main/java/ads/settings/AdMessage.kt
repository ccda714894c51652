/*
 * Serializable ad message text, icons and button label, bound from JSON through ConfigKey, the
 * imported alias of SerializedName. Fields missing from the JSON keep their declared defaults.
 */
package ads.settings

import com.google.gson.annotations.SerializedName as ConfigKey
import common.text.ByteStringDecoder
import java.io.Serializable
import app.util.text.codec.core.StringDecoder

class AdMessage : Serializable {

    /** 加载中的文案 */
    @ConfigKey("loadingMsg")
    private var loadingMessage: String? = null

    /** 加载结束的文案 */
    @ConfigKey("finshMsg")
    private var finishMessage: String? = null

    /** 消息 Id */
    @ConfigKey("msgId")
    private var msgId = ""

    /** 消息类型 */
    @ConfigKey("msgType")
    var msgType = ""
        /**
         * Can be read from outside the class but written only inside it, or by Gson through
         * reflection.
         */
        private set

    /** 文案的icon 1 */
    @ConfigKey("icon1")
    private var icon1 = ""

    /** 文案 1 */
    @ConfigKey("text1")
    private var text1 = ""

    /** 文案的icon 2 */
    @ConfigKey("icon2")
    private var icon2 = ""

    /** 文案 2 */
    @ConfigKey("text2")
    private var text2 = ""

    /** 按钮文案 */
    @ConfigKey("btnText")
    private var btnText = ""

    /**
     * Unlike the other text fields, this one defaults to a StringDecoder result instead of an
     * empty string.
     */
    @ConfigKey("per")
    private var perText = StringDecoder.decode(byteArrayOf(14), 62)

    companion object {
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 36).toByte()
            String(bytes)
            ByteStringDecoder.decode(byteArrayOf(), 86)
        }
    }

}

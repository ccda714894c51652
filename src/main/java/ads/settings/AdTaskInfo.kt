/*
 * Ad task fields bound from JSON keys. dpId and model can be read from outside but have private
 * setters, while url and taskId stay private.
 */
package ads.settings

import com.google.gson.annotations.SerializedName as ConfigKey
import app.util.text.codec.core.StringDecoder

class AdTaskInfo {
    @ConfigKey(value = "dpId")
    var dpId: String? = ""
        private set

    @ConfigKey(value = "url")
    private var url: String? = ""

    @ConfigKey(value = "taskid")
    private var taskId: String? = ""

    /**
     * Defaults to a StringDecoder result instead of an empty string.
     */
    @ConfigKey(value = "model")
    var model: String? = StringDecoder.decode(byteArrayOf(37), 21)
        private set

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(-87), 153)
            StringDecoder.decode(byteArrayOf(21), 36)
            StringDecoder.decode(byteArrayOf(-17), 221)
        }
    }
}

/*
 * Models the JSON body that TimeFetcher reads, mapping the keys ret, api, v and data to fields
 * that Gson fills by reflection. Only data is public, and TimeFetcher reads its nested time.
 * equals and hashCode compare all four fields, treating null as its own value, and toString joins
 * them between decoded labels.
 */
package ad.binding.core

import ad.security.builders.cipher.core.BuilderCipher
import ad.security.strings.cipher.core.StringCipher
import com.google.gson.annotations.SerializedName
import app.text.TextDecoder

class TimeResponse {
    @SerializedName("ret")
    private val results: List<String>? = null

    @SerializedName("api")
    private val apiName: String? = null

    @SerializedName("v")
    private val version: String? = null

    @SerializedName("data")
    val data: TimeValue? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeResponse) return false
        if (apiName != other.apiName) return false
        if (version != other.version) return false
        if (results != other.results) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and the 31 multiplier makes field order matter, covering
        // the same four fields that equals compares.
        var result = apiName?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 225))
            .append(apiName)
            .append(StringCipher.decode(byteArrayOf(), 106)).append(version)
            .append(TextDecoder.decode(byteArrayOf(), 255))
            .append(results)
            .append(TextDecoder.decode(byteArrayOf(), 29)).append(data)
        return BuilderCipher.completeWithSuffix(byteArrayOf(), 11, builder)
    }
}

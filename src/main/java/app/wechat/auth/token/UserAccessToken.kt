/*
 * Holds a user's access token together with that user's profile, read from JSON through Gson's
 * SerializedName (imported here as ConfigKey), and inherits the errcode and errmsg fields from
 * ApiResponse. equals and hashCode cover the same fourteen fields in the same order, so two tokens
 * that are equal also hash equal. The inherited error fields are private to the base class and
 * take part in neither method. toString joins the field values with decoded label pieces.
 */
package app.wechat.auth.token

import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.builder.BuilderStringDecoder
import app.util.text.codec.core.StringDecoder
import common.text.ByteStringDecoder

/**
 * @property accessToken 接口调用凭证
 * @property expiresIn access_token接口调用凭证超时时间
 * @property refreshToken 用于刷新access_token的凭证
 * @property openid 用户唯一标识
 * @property scope 用户授权的作用域
 * @property unionid 用户统一标识
 * @property nickname 用户昵称
 * @property sex 用户的性别
 * @property headImgUrl 用户头像URL
 * @property province 省份
 * @property city 城市
 * @property country 国家
 * @property createdTime token创建时间
 * @property updateTime token最近一次更新时间
 */
class UserAccessToken(
    @ConfigKey("access_token") var accessToken: String? = "",
    @ConfigKey("expires_in") private var expiresIn: Int? = 0,

    @ConfigKey("refresh_token") val refreshToken: String? = "",
    @ConfigKey("openid") var openid: String? = "",

    @ConfigKey("scope") private var scope: String? = "",
    @ConfigKey("unionid") var unionid: String? = "",

    @ConfigKey("nickname") var nickname: String? = "",
    @ConfigKey("sex") var sex: Int? = 1,
    @ConfigKey("headimgurl") var headImgUrl: String? = "",
    @ConfigKey("province") var province: String? = "",
    @ConfigKey("city") var city: String? = "",
    @ConfigKey("country") var country: String? = "",

    @ConfigKey("createdTime") var createdTime: Long = 0,
    @ConfigKey("updateTime") var updateTime: Long = 0,
) : ApiResponse() {


    /**
     * Two tokens count as equal only when all fourteen declared fields match, including the
     * createdTime and updateTime bookkeeping values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAccessToken) return false

        // The nullable fields are compared with Kotlin's null-aware != operator. A null field
        // therefore equals only another null, and it never equals the default empty string.
        if (accessToken != other.accessToken) return false
        if (expiresIn != other.expiresIn) return false
        if (refreshToken != other.refreshToken) return false
        if (openid != other.openid) return false
        if (scope != other.scope) return false

        if (unionid != other.unionid) return false
        if (nickname != other.nickname) return false
        if (sex != other.sex) return false
        if (headImgUrl != other.headImgUrl) return false
        if (province != other.province) return false
        if (city != other.city) return false
        if (country != other.country) return false

        // These two timestamps are non-null Longs, so they are compared by value with no null
        // handling.
        if (createdTime != other.createdTime) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Folds each field into the hash with the usual multiply-by-31 scheme, in the same field order
     * that equals uses. For example, with accessToken "a" (hash 97) and expiresIn 0, the value
     * after the second step is 31*97+0 = 3007.
     */
    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        // Because expiresIn is an Int?, this call goes to Kotlin's nullable hashCode extension,
        // which gives 0 for null just as the ?: 0 fallbacks do on the other lines.
        result = 31 * result + (expiresIn.hashCode())
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (openid?.hashCode() ?: 0)

        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (unionid?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (headImgUrl?.hashCode() ?: 0)

        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)

        // Long.hashCode mixes the high and low 32 bits, so timestamps that differ only in their
        // upper bits still change the hash.
        result = 31 * result + (createdTime.hashCode())
        result = 31 * result + (updateTime.hashCode())

        return result
    }

    /**
     * Appends a decoded label before every field value, in declaration order. Null fields are
     * written as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // Each label comes from a decoder call that receives an empty byte array and a numeric
        // argument. Three decoder objects are used in turn, so the output depends entirely on
        // those decoders.
        builder.append(StringDecoder.decode(byteArrayOf(), 197))
        builder.append(accessToken)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 8))
        builder.append(expiresIn)
        builder.append(StringDecoder.decode(byteArrayOf(), 203))
        builder.append(refreshToken)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 58))
        builder.append(openid)
        builder.append(StringDecoder.decode(byteArrayOf(), 105))
        builder.append(scope)
        builder.append(StringDecoder.decode(byteArrayOf(), 225))
        builder.append(unionid)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 75))
        builder.append(nickname)
        builder.append(StringDecoder.decode(byteArrayOf(), 247))
        builder.append(sex)
        builder.append(StringDecoder.decode(byteArrayOf(), 235))
        builder.append(headImgUrl)
        builder.append(StringDecoder.decode(byteArrayOf(), 2))
        builder.append(province)
        builder.append(StringDecoder.decode(byteArrayOf(), 38))
        builder.append(city)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 13))
        builder.append(country)
        builder.append(StringDecoder.decode(byteArrayOf(), 187))
        builder.append(createdTime)
        builder.append(StringDecoder.decode(byteArrayOf(), 63))
        builder.append(updateTime)
        // The whole builder goes through one more decoder together with an empty array. The string
        // that decoder returns is the result, not the raw contents of the builder.
        return BuilderStringDecoder.decode(byteArrayOf(), 24, builder)
    }
}

/*
 * Holds promotion switches that Gson reads as nullable strings, and has* methods that compare one
 * field each with a decoded constant. The exact-match checks give false for a missing value.
 * hasREnable and hasREnable2 count null as enabled, and hasYxCode counts null or empty as enabled.
 * equals and hashCode cover the same fifteen fields, so two configs that are equal also hash
 * alike.
 */
package ads.settings

import com.google.gson.annotations.SerializedName as ConfigKey
import com.google.gson.annotations.SerializedName as AliasKey
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup

class PromoConfig {

    /**
     * The setter is private, so outside code can only read tool; Gson still fills it by
     * reflection.
     */
    @ConfigKey("tool")
    var tool : String? = null
        private set

    @ConfigKey("ggl")
    private var gglCode : String? = null
    @ConfigKey("yx")
    var yx : String? = null
        private set

    @ConfigKey("r_enable2")
    private val rEnable2 : String? = null

    /**
     * Null counts as enabled, while an empty string is compared as is.
     */
    fun hasREnable2() = rEnable2 == null || rEnable2 == TextLookup.decode(byteArrayOf(), 111)


    @AliasKey("o1")
    private val promoKey1 : String? = null
    @ConfigKey("wd")
    private val _wdCode : String? = null

    @ConfigKey("phone")
    private val phone : String? = null
    @ConfigKey("lottery")
    private val _lottery : String? = null


    @ConfigKey("csy")
    private var csy : String? = null
    @AliasKey("p1")
    private val promoKey2 : String? = null
    @AliasKey("n1")
    val promoKey3 : String? = null

    fun hasLottery() = _lottery == TextLookup.decode(byteArrayOf(), 190)


    @ConfigKey("r_enable")
    private val _r_enable : String? = null

    @ConfigKey("c_enable")
    private val c_enable : String? = null
    fun hasREnable() = _r_enable == null || _r_enable == TextLookup.decode(byteArrayOf(), 87)

    fun hasPhone() = phone == TextUtil.decode(byteArrayOf(), 170)

    fun hasCcy() = ccy == TextUtil.decode(byteArrayOf(), 124)


    @ConfigKey("ccy")
    private val ccy : String? = null

    fun hasGgl() = gglCode == TextLookup.decode(byteArrayOf(), 208)

    /**
     * ifEmpty turns an empty value into null, so empty and missing are handled alike before the
     * comparison.
     */
    fun hasCsy() = csy?.ifEmpty { null } == TextUtil.decode(byteArrayOf(), 119)

    fun hasRReport() = _r_report?.ifEmpty { null } == TextLookup.decode(byteArrayOf(), 59)

    @ConfigKey("r_report")
    private val _r_report : String? = null

    fun hasPromoKey2() = promoKey2 == TextUtil.decode(byteArrayOf(), 77)

    // A missing or empty value counts as enabled.
    fun hasYxCode() = yx?.ifEmpty { null }?.let { it == TextLookup.decode(byteArrayOf(), 148) } ?: true

    /**
     * Omits _wdCode and the enable, report and c_enable fields, though equals compares them.
     */
    override fun toString() = TextLookup.decode(byteArrayOf(), 29) + tool + TextLookup.decode(byteArrayOf(), 143) + promoKey3 + TextUtil.decode(byteArrayOf(), 229) + promoKey1 + TextLookup.decode(byteArrayOf(), 121) + phone + TextUtil.decode(byteArrayOf(), 68) + _lottery + TextLookup.decode(byteArrayOf(), 31) + gglCode + TextUtil.decode(byteArrayOf(), 165) + ccy + TextUtil.decode(byteArrayOf(), 25) + yx + TextUtil.decode(byteArrayOf(), 67) + promoKey2 + TextUtil.decode(byteArrayOf(), 45) + csy

    override fun equals(other: Any?) = this === other ||
        other is PromoConfig && tool == other.tool && promoKey3 == other.promoKey3
        && promoKey1 == other.promoKey1 && phone == other.phone && gglCode == other.gglCode
        && ccy == other.ccy && _wdCode == other._wdCode && _lottery == other._lottery
        && yx == other.yx && promoKey2 == other.promoKey2 && csy == other.csy
        && _r_enable == other._r_enable && rEnable2 == other.rEnable2
        && _r_report == other._r_report && c_enable == other.c_enable

    /**
     * Folds as hash * 31 + element hash, with null counting as 0. For two fields with hashes 2 and
     * 5, the result is (0*31+2)*31+5 = 67, so field order changes the result.
     */
    override fun hashCode() = arrayOf(tool, promoKey3, promoKey1, phone, gglCode, ccy, _wdCode, _lottery, yx, promoKey2, csy, _r_enable, rEnable2, _r_report, c_enable).fold(0) { hash, value -> hash * 31 + (value?.hashCode() ?: 0) }
}

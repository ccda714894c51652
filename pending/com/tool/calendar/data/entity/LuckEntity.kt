/*
 * Holds one horoscope reading mapped from JSON by Gson. Every field is an optional string, so
 * numbers and levels arrive as text, and any key missing from the payload stays null.
 */
package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LuckEntity(
    //统计日期
    @SerializedName(value = "date") val date: String? = null,
    //全部运势等级
    @SerializedName(value = "all") val all: String? = null,
    //爱情运势等级
    @SerializedName(value = "love") val love: String? = null,
    //总结性语句
    @SerializedName(value = "summary") val summary: String? = null,
    //幸运数字
    @SerializedName(value = "number") val number: String? = null,
    //幸运色彩
    @SerializedName(value = "color") val color: String? = null,
    //财运
    @SerializedName(value = "money") val money: String? = null,
    //职场运势
    @SerializedName(value = "work") val work: String? = null,
    //星座名称
    @SerializedName(value = "name") val name: String? = null,
    //总体健康运势
    @SerializedName(value = "health") val health: String? = null,
    //匹配星座
    @SerializedName(value = "QFriend") val QFriend: String? = null,
    @SerializedName(value = "rangTime") val rangTime: String? = null
): BaseEntity(), Serializable {
    /**
     * A reading counts as dated whenever the date key was present, even if all its other fields
     * are null.
     */
    fun hasDate(): Boolean {
        return date != null
    }
}

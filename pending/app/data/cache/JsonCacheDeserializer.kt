/*
 * Parses a cached JSON string into a Timestamp-based object of the given type using the app's
 * Gson, and logs under the key. It returns null when the string is null or empty, or when parsing
 * or the cast fails. A record whose time falls on a different day is returned with its time reset
 * to now.
 */
package app.data.cache

import java.lang.reflect.Type
import app.lottery.animation.DateHelper
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.util.log.Logger
import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.o0Oo00o0_2

class JsonCacheDeserializer<T, R>(private val key: String, private val type: Type): o0Oo00o0_2<String, Timestamp> {
    /**
     * 反序列化,检测此key有没有对应的缓存
     */
    override fun apply(json: String?): Timestamp? {
        // Starts as null, so null is returned for empty input and for any exception thrown before
        // the assignment.
        var data: Timestamp? = null
        try {
            if (json.isNullOrEmpty()) {
                Logger.create(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 24)).error(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 92) + key
                        + o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 255)
                )
            } else {
                //有缓存将其返回
                data = baseAppComponent.gson().fromJson(json, type)
                //缓存时间不在同一天时刷新时间戳
                if (DateHelper.isDifferentDay(data?.timeMillis) && data != null) {
                    // The refresh runs before the logging below, so the logged timeMillis is the
                    // new one.
                    data.refresh()
                }
                Logger.create(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 24)).debug(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 58) + (data?.javaClass?.simpleName ?: oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 140)) +
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 13) + data?.timeMillis
                )
                Logger.create(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 24)).info(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 231) + data?.toString()
                )
            }
        } catch (e: Exception) {
            Logger.create(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 24)).error(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 203) + e.message
            )
        }
        return data
    }

}

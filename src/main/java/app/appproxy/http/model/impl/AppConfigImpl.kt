/*
 * Fetches a profile report, ad settings and a version list from a remote config service, and
 * caches the profile and settings responses as JSON in a key-value store. Each network method
 * switches to the o0000O.o00o0O context, starts from ApiParams.buildCommonParams, sends the signed
 * parameters through the lazily built api, and awaits the result. Any exception becomes an
 * ApiResponse with code -1 and the exception message. fetchSettings builds its own signature and
 * also reports request, empty-data and failure events through EventDispatcher. The cache readers
 * return null when nothing is stored or Gson cannot parse it, and the writers return whether any
 * JSON was written.
 */
package app.appproxy.http.model.impl

import OO00o0.oO0oo_2
import android.net.ParseException
import app.cache.throttle.AppInitializer
import app.cache.throttle.DebugFileFlag as DebugFlag
import app.cache.throttle.EventDispatcher
import app.ads.config.ActionReport
import app.ads.config.AdConfig
import app.ads.config.ConfigStateException
import app.ads.config.ParamUtil
import ads.settings.AnnotationFieldNamingStrategy
import app.remote.core.net.config.ApiParams
import app.remote.core.net.config.ConfigService
import app.network.model.ApiResponse
import app.network.model.SyncTrigger
import app.network.source.RemoteDataSource
import app.cache.throttle.AppInitializer as AppState
import app.network.adapter.CoroutineCallAdapterFactory
import app.network.client.ApiClientFactory
import app.sdk.contract.AppContext
import app.storage.kv.KeyValueStore
import app.util.text.codec.core.StringDecoder
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import event.params.core.util.EventParams
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import net.adapter.call.factory.ApiResponseCallAdapterFactory
import net.scheduler.core.internal.CallScheduler
import oO0O00.oO0O00o.o0000O
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.encoded.util.EncodedStrings

/**
 * 远程配置接口的实现：网络请求与本地缓存读写。
 */
class AppConfigImpl : RemoteDataSource {

    /**
     * Built on first use by any network method, so the Gson, HTTP client and Retrofit instance are
     * created once per AppConfigImpl. Retrofit asks call adapter factories in the order they were
     * added, so ApiResponseCallAdapterFactory is tried before CoroutineCallAdapterFactory for each
     * ConfigService method.
     */
    private val api: ConfigService by lazy {
        // Gson 使用自定义字段命名策略
        val gsonAdapter = Gson().newBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()
        val client = ApiClientFactory.createClient(NetworkInterceptorInstaller)

        Retrofit.Builder()
            .client(client)
            .baseUrl(StringDecoder.decode(byteArrayOf(), 57))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create(CallScheduler.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create(gsonAdapter))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(ConfigService::class.java)
    }

    /**
     * Unlike fetchSettings, the signature comes from ApiParams.signParams. A failure in the call
     * or in await is caught, and a null exception message turns into the text "null" through
     * toString.
     */
    override suspend fun refreshProfile(): ApiResponse<ActionReport> = withContext(o0000O.o00o0O) {
        val payload = ApiParams.buildCommonParams()
        EncodedStrings.decode(byteArrayOf(), 123)
        AppContext.get()
        val signed = ApiParams.signParams(payload)
        try {
            val resp = api.fetchActiveStatus(signed)
            val payloadResp = resp.await()
            payloadResp
        } catch (e: Exception) {
            ApiResponse(code = -1, msg = e.message.toString())
        }
    }

    // ---- 配置（需签名） ----

    override suspend fun fetchSettings(): ApiResponse<AdConfig> = withContext(o0000O.o00o0O) {
        val params = ApiParams.buildCommonParams()
        StringDecoder.decode(byteArrayOf(), 224)
        if (AppState.isEnabled()) EncodedStrings.decode(byteArrayOf(), 0) else EncodedStrings.decode(byteArrayOf(), 2)
        val testEnv = DebugFlag.hasExternalMarker()
        // 参数排序后拼接 appKey 计算签名，再把签名和环境参数追加进参数列表
        params.sortWith(ApiParams.KEY_ORDER)
        // Parameters are sorted with KEY_ORDER first so the joined string, and therefore the hash,
        // does not depend on insertion order. The appKey is appended after the joined parameters
        // and is never added to the list itself.
        val raw = "${ApiParams.joinParams(params)}${StringDecoder.decode(byteArrayOf(), 51)}${AppInitializer.appInfo.appKey}"
        val sign = oO0oo_2.oOOOOoO0.o00o0O(raw).oO0oo().o0O0Oooo()
        // The sign and environment pairs are added after hashing, so neither is covered by the
        // signature. Both end up after the sorted parameters.
        params.add(Pair(StringDecoder.decode(byteArrayOf(), 90), sign))
        params.add(
            Pair(
                EncodedStrings.decode(byteArrayOf(), 56),
                if (testEnv) StringDecoder.decode(byteArrayOf(), 43) else EncodedStrings.decode(byteArrayOf(), 240)
            )
        )
        // The full list, including sign and environment, is joined again and passed through the
        // same helper to produce the single query value that fetchAppConfig receives.
        val query = oO0oo_2.oOOOOoO0.o00o0O(ApiParams.joinParams(params)).oOOo0Oo()

        try {
            // Reported before the request, so it fires even when the call later throws.
            EventDispatcher.report(EncodedStrings.decode(byteArrayOf(), 235))
            val resp = api.fetchAppConfig(query)
            val payloadResp = resp.await()
            // A response with data is returned with no further event. With null data, an ok
            // response fires one event and returns early. A failed response fires a different
            // event and falls through to the same return, so the caller always gets the server's
            // response unchanged.
            if (payloadResp.data == null) {
                if (payloadResp.isOk) {
                    EventDispatcher.dispatch(
                        EncodedStrings.decode(byteArrayOf(), 234),
                        ParamUtil.buildParams(EncodedStrings.decode(byteArrayOf(), 192))
                    )
                    return@withContext payloadResp
                }
                EventDispatcher.dispatch(
                    EncodedStrings.decode(byteArrayOf(), 171),
                    ParamUtil.buildParams(StringDecoder.decode(byteArrayOf(), 128))
                )
            }

            payloadResp
        } catch (e: Exception) {
            // The event name is recovered by undoing a chained XOR. From the last byte down to the
            // second, each byte is XORed with its predecessor, then the first byte is XORed with
            // 69 and the result is read as UTF-8. For example, [1, 3] becomes [68, 2].
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (69 xor bytes[0].toInt()).toByte()
            val eventName = String(bytes, Charsets.UTF_8)
            // 按异常类型上报错误参数
            val errorParams = when (e) {
                is HttpException -> EventParams.of(
                    Pair(EncodedStrings.decode(byteArrayOf(), 162), e.code().toString())
                )

                is JsonParseException -> EventParams.of(
                    Pair(EncodedStrings.decode(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 155))
                )

                is JSONException -> EventParams.of(
                    Pair(StringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 115))
                )

                is ParseException -> EventParams.of(
                    Pair(EncodedStrings.decode(byteArrayOf(), 228), EncodedStrings.decode(byteArrayOf(), 17))
                )

                is ConnectException -> EventParams.of(
                    Pair(StringDecoder.decode(byteArrayOf(), 116), EncodedStrings.decode(byteArrayOf(), 185))
                )

                is UnknownHostException -> EventParams.of(
                    Pair(EncodedStrings.decode(byteArrayOf(), 217), EncodedStrings.decode(byteArrayOf(), 101))
                )

                is ConfigStateException -> EventParams.of(
                    Pair(EncodedStrings.decode(byteArrayOf(), 90), EncodedStrings.decode(byteArrayOf(), 160) + "0")
                )

                else -> EventParams.of(
                    Pair(StringDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 184))
                )
            }
            // The failure event is sent before the -1 response is built, so callers only see the
            // response after reporting is done.
            EventDispatcher.dispatch(eventName, errorParams)
            ApiResponse(code = -1, msg = e.message.toString())
        }
    }

    // ---- 版本列表 ----

    override suspend fun fetchItemList(): ApiResponse<List<SyncTrigger>> = withContext(o0000O.o00o0O) {
        val params = ApiParams.buildCommonParams()
        // Follows the same signing and error path as refreshProfile, without event reporting.
        val signed = ApiParams.signParams(params)
        try {
            api.fetchAppVersions(signed).await()
        } catch (e: Exception) {
            ApiResponse(code = -1, msg = e.message.toString())
        }
    }

    // ---- 本地存储 ----

    /**
     * 读取缓存条目的过期时间，无缓存条目时返回 0。
     */
    override fun getExpiryMillis(): Long {
        // Not a suspend function, so the read runs on the caller's thread. With no entry the
        // result is 0.
        val entry = KeyValueStore.getEntry(EncodedStrings.decode(byteArrayOf(), 202))
        return entry?.expiryMillis ?: 0L
    }

    /**
     * 读取缓存的 ActionReport 响应；无缓存或解析失败时返回 `null`。
     */
    override suspend fun fetchProfile(): ApiResponse<ActionReport>? = withContext(o0000O.o00o0O) {
        // An empty stored string is treated as no cache.
        val raw = KeyValueStore.getString(EncodedStrings.decode(byteArrayOf(), 61))
        if (raw.isEmpty()) return@withContext null
        // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds
        // ApiResponse<ActionReport> and not a raw map.
        val type = object : TypeToken<ApiResponse<ActionReport>>() {}.type
        return@withContext try {
            // A plain Gson is used here without the naming strategy used for network traffic.
            // saveProfile also writes with plain Gson, so field names stay consistent within the
            // cache.
            Gson().fromJson<ApiResponse<ActionReport>>(raw, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun saveProfile(payload: ApiResponse<ActionReport>): Boolean = withContext(o0000O.o00o0O) {
        // A serialization failure yields null, which is then treated the same as empty JSON.
        val data = try {
            val gson = Gson()
            gson.toJson(payload)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // true only means putString was called with non-empty JSON. The stored value is not read
        // back.
        var saved = false
        if (!data.isNullOrEmpty()) {
            KeyValueStore.putString(EncodedStrings.decode(byteArrayOf(), 211), data)
            saved = true
        }
        saved
    }

    /**
     * 读取缓存的 app config；无缓存或解析失败时返回 null。
     */
    override suspend fun fetchConfig(): ApiResponse<AdConfig>? = withContext(o0000O.o00o0O) {
        // Same read-and-parse path as fetchProfile, typed for AdConfig.
        val raw = KeyValueStore.getString(EncodedStrings.decode(byteArrayOf(), 173))
        if (raw.isEmpty()) return@withContext null
        val type = object : TypeToken<ApiResponse<AdConfig>>() {}.type
        return@withContext try {
            Gson().fromJson<ApiResponse<AdConfig>>(raw, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Mirrors saveProfile for the settings response.
     */
    override suspend fun saveSettings(payload: ApiResponse<AdConfig>): Boolean = withContext(o0000O.o00o0O) {
        val data = try {
            val gson = Gson()
            gson.toJson(payload)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        var saved = false
        if (!data.isNullOrEmpty()) {
            KeyValueStore.putString(EncodedStrings.decode(byteArrayOf(), 226), data)
            saved = true
        }
        saved
    }

    companion object {
        init {
            EncodedStrings.decode(byteArrayOf(), 156)
            StringDecoder.decode(byteArrayOf(), 97)
            StringDecoder.decode(byteArrayOf(), 121)
        }
    }
}

package app.wechat.auth.token

import com.google.gson.annotations.SerializedName as ConfigKey

/**
 * 接口返回的公共字段（错误码与错误信息）
 */
open class ApiResponse(
    @ConfigKey("errcode") private val errCode: Int? = 0,
    @ConfigKey("errmsg") private val errMsg: String? = "",
)

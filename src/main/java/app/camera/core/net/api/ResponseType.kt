package app.camera.core.net.api

import app.camera.core.net.api.bean.CartoonInfo
import app.notify.main.core.http.BaseClient
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.jalvovia.core.ResponseHolder

/** The type of the cartoon answer, for the client's Gson. */
class ResponseType(api: BaseClient) {
    val type: Type = object : TypeToken<ResponseHolder<CartoonInfo>>() {}.type
}

/*
 * Requests a cartoon image for the given image path through the session's timeApi. It parses the
 * JSON reply into a ResponseHolder of CartoonInfo and hands that response's cartoonImage to the
 * view model's result.
 */
package app.camera.result

import ad.binding.core.SessionHolder
import app.camera.core.net.api.ResponseType
import app.camera.core.net.api.bean.CartoonInfo
import app.camera.core.net.api.bean.CartoonRequest
import net.jalvovia.core.ResponseHolder
import net.jalvovia.core.ApiException
import com.text.builder.core.StringAppender
import com.google.gson.JsonSyntaxException
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

public suspend fun CameraResultViewModel.reqCartoonPic(
    imagePath: String
) {
    result.oO0oo(SessionHolder.initialize().run {
        prepare()
        val request = CartoonRequest().apply {
            image = imagePath
            key = oO0O00o.oO0oOO00(byteArrayOf(), 133)
        }
        // Throws NullPointerException if the session has no timeApi. That exception and any
        // failure of postRequest reach the caller unchanged.
        val api = timeApi!!
        var json = ""
        return@run try {
            val type = ResponseType(api).type
            json = api.postRequest(request, oO0O00o.oO0oOO00(byteArrayOf(), 192))
            val body: ResponseHolder<CartoonInfo> =
                api.gson.fromJson(json, type)
            body.response
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 193, builder, json)
            throw ApiException(
                builder.append(oO0O00o.oO0oOO00(byteArrayOf(), 4)).append(e.message).toString()
            )
        }
    }.cartoonImage)

}

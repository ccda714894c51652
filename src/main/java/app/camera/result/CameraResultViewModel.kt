/*
 * Requests a generated image from a remote API and passes the returned data to the result holder.
 * changeAgePic starts a coroutine on o0000O.o00o0O, then initializes and prepares a SessionHolder.
 * processPhotoGenerating builds an ImageRequest with the path and one ImageRequestPart holding the
 * time value, sends it through sessionHolder.timeApi, and parses the raw reply with that API's
 * gson. A malformed reply becomes an ApiException, and a parsed response must be a PhotoResponse.
 */
package app.camera.result

import app.ui.binding.base.BaseViewModel
import ad.binding.core.SessionHolder
import com.app.main.data.api.model.ImageRequest
import com.app.main.data.api.model.ImageRequestPart
import com.app.main.data.api.model.PhotoResponse
import net.jalvovia.core.ResponseHolder
import net.jalvovia.core.ApiException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import oO0O00.oO0O00o.o0000O
import oOOOOoO0.oO0O00.ooOOo0

class CameraResultViewModel : BaseViewModel() {
    /**
     * Each successful request hands its String data to this holder through oO0oo.
     */
    val result = ooOOo0<String>()

    fun changeAgePic(time: Long, path: String) {
        launch(context = o0000O.o00o0O) {
            val sessionHolder = SessionHolder.initialize()
            // prepare runs before the request is built, and processPhotoGenerating reads timeApi
            // from this same holder.
            sessionHolder.prepare()

            processPhotoGenerating(sessionHolder, time, path)
        }
    }

    private suspend fun processPhotoGenerating(
        sessionHolder: SessionHolder,
        time: Long,
        path: String
    ) {
        // 构建请求
        val request = ImageRequest()

        var imageRequestPart = ImageRequestPart()
        imageRequestPart.setValue(time)

        request.setPath(path)
        request.setType(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(
                ByteArray(0),
                72
            )
        )
        request.setArgs(arrayOf(imageRequestPart))
        // Declared outside the try so the catch block can put the received text into the error
        // message.
        var rawResponse = ""
        val imageResponse = try {
            val resultType =
                object : TypeToken<ResponseHolder<*>>() {}.type
            // The !! throws NullPointerException when the holder has no timeApi, and that
            // exception is not caught here.
            val api = sessionHolder.timeApi!!
            rawResponse = api.execute(
                request,
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(
                    ByteArray(0),
                    119
                )
            )
            // The star-projected type token leaves response untyped, so it is cast below. Only
            // JsonSyntaxException is converted to ApiException, and any other failure passes
            // through unchanged.
            api.gson.fromJson<ResponseHolder<*>>(rawResponse, resultType)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0o0OoOO(ByteArray(0), 86, builder, rawResponse)
            throw ApiException(
                builder.append(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(
                        ByteArray(0),
                        163
                    )
                ).append(e.message).toString()
            )
        }

        with(result) {
            // This cast throws if response is null or is not a PhotoResponse.
            val photoResponse = imageResponse.response as PhotoResponse
            val data = photoResponse.getData()
            oO0oo(data)
        }
    }
}

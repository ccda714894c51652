/*
 * Runs a gender-swap request as a suspend routine and writes the reply data into the result of the
 * CameraResultViewModel it was given. The constructor fixes time and path. run initializes and
 * prepares a SessionHolder, then builds a GenderSwapRequest with the path and one PhotoIdArg whose
 * id is time, sends it through timeApi, and parses the reply into a ResponseHolder. Unlike
 * changeAgePic, it launches no coroutine of its own, so the caller supplies one.
 */
package app.camera.result

import ad.binding.core.SessionHolder
import com.app.main.data.api.model.GenderPhotoResponse
import com.app.main.data.api.model.GenderSwapRequest
import com.app.main.data.api.model.PhotoIdArg
import net.jalvovia.core.ResponseHolder
import net.jalvovia.core.ApiException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class SwapGenderCoroutine(
    private val viewModel: CameraResultViewModel,
    private val time: Long,
    private val path: String,
) {

    /**
     * Must be called from a coroutine. Each call creates a new SessionHolder and sends exactly one
     * request.
     */
    suspend fun run() {
        val sessionHolder = SessionHolder.initialize()
        sessionHolder.prepare()

        processPhotoGenerating(sessionHolder)
    }

    private suspend fun processPhotoGenerating(
        sessionHolder: SessionHolder,
    ) {
        // 构建请求
        val request = GenderSwapRequest()

        val imageRequestPart = PhotoIdArg()
        // Here time is set as a photo id, while the view model's request sets it as a value.
        imageRequestPart.setId(time)

        request.setPath(path)
        request.setType(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(
                ByteArray(0),
                119
            )
        )
        request.setArgs(arrayOf(imageRequestPart))
        // Kept outside the try so the catch block can include the received text in the
        // ApiException message.
        var rawResponse = ""
        val imageResponse = try {
            val resultType =
                object : TypeToken<ResponseHolder<*>>() {}.type
            // The !! throws NullPointerException when timeApi is null, and nothing here catches
            // it.
            val api = sessionHolder.timeApi!!
            rawResponse = api.execute(
                request,
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(
                    ByteArray(0),
                    124
                )
            )
            // Only a JsonSyntaxException from this parse is turned into ApiException; failures
            // from execute propagate to the caller of run.
            api.gson.fromJson<ResponseHolder<*>>(rawResponse, resultType)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooooO000(ByteArray(0), 54, builder, rawResponse)
            throw ApiException(
                builder.append(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(
                        ByteArray(0),
                        36
                    )
                ).append(e.message).toString()
            )
        }

        // This cast throws if response is null or is any type other than GenderPhotoResponse.
        val photoResponse = imageResponse.response as GenderPhotoResponse
        val data = photoResponse.getData()
        // The data goes to the view model's result field, because this class holds no output of
        // its own.
        viewModel.result.oO0oo(data)
    }
}

package app.antivirus.scenes.model

import com.alibaba.android.arouter.facade.Postcard
import app.text.codec.bytes.decoder.ByteTextDecoder

// Adds the scene argument to a route before navigation
internal object SceneArgsInitializer : Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(ByteTextDecoder.decode(byteArrayOf(), 236), 2)
    }
}

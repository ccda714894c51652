package app.crash.handler

import app.assets.xml.XmlResourceLoader
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder
import java.io.InputStream

class AssetDataSource : XmlResourceLoader() {

    companion object {
        private val sourceLazy = lazy {
            AssetDataSource().apply { entries }
        }

        fun getInstance(): AssetDataSource = sourceLazy.value
    }

    override fun openStream(): InputStream {
        return getContext().getAssets().open(TextDecoder.decode(byteArrayOf(), 68))

    }

    override fun getRootTag(): String {
        return StringDecoder.decode(byteArrayOf(), 202)
    }
}

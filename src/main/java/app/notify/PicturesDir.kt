package app.notify

import android.os.Environment
import app.base.core.common.di.holder.AppComponentHolder
import app.util.text.codec.core.StringDecoder
import support.text.decode.ByteDecoder
import java.io.File

object PicturesDir {
    init {
        StringDecoder.decode(byteArrayOf(), 25)
        StringDecoder.decode(byteArrayOf(), 160)
        StringDecoder.decode(byteArrayOf(), 34)
        ByteDecoder.decode(byteArrayOf(), 45)
    }

    fun getPicturesPath(): String {
        val externalFilesDir = AppComponentHolder.baseAppComponent.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(externalFilesDir?.absolutePath, ByteDecoder.decode(byteArrayOf(), 34)).absolutePath
    }
}

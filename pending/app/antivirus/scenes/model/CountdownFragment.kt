package app.antivirus.scenes.model

import android.content.Context
import app.antivirus.scenes.data.ListItem
import app.clean.dialog.BaseCleanHelper as RegisterConfig
import app.util.text.codec.core.StringDecoder
import app.media.model.MediaFolder
import guard.text.cipher.core.TextCipher

class CountdownFragment : RegisterConfig() {

    override fun createCardInfo() = ListItem(
        id = 17,
        title = TextCipher.decrypt(byteArrayOf(), 48),
        subtitle = StringDecoder.decode(byteArrayOf(), 214),
        tag = StringDecoder.decode(byteArrayOf(), 125),
        count = "",
        unit = StringDecoder.decode(byteArrayOf(), 31),
        tips = StringDecoder.decode(byteArrayOf(), 56),
        targetDesc = TextCipher.decrypt(byteArrayOf(), 30),
        actionText = StringDecoder.decode(byteArrayOf(), 251),
        needPermission = false
    )

    override fun onClean(context: Context): Boolean {
        MediaFolder.push(context, StringDecoder.decode(byteArrayOf(), 176))
        startScene()
        return true
    }
}

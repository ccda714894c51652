package app.battery.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.cache.dao2.PageSection
import app.battery.popup.PopupScene
import app.cache.dao2.DialogSpec
import app.lifecycle3.R
import app.text.codec.runtime.impl.TextUtil
import app.util.text.codec.core.StringDecoder
import ad.security.strings.cipher.core.StringCipher

class CardBtnImageBinding : PopupScene() {

    override fun getLayoutId(): Int {
        return R.layout.img_pop_phone_screen
    }

    override suspend fun prepare(tag: Any?): Boolean {
        val number = (tag as? String)?.toIntOrNull() ?: 4
        val builder = StringBuilder().append(number - 1)
        val numberText = TextUtil.decodeWith(byteArrayOf(), 218, builder)
        val model = content
        val negativeText = StringCipher.decode(byteArrayOf(), 47) + "${numberText}" + ""
        val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 129))
        val keys = arrayOf<String?>(numberText)
        val label = SpannableString(negativeText)
        // 为关键字设置颜色与样式
        if (color != 0) {
            for (part in keys) {
                if (part != null) {
                    val start = negativeText.indexOf(part)
                    if (start < 0) break
                    TextUtil.setColorSpan(color, label, start, part.length + start, 33)
                    TextUtil.setStyleSpan(1, label, start, part.length + start, 33)
                }
            }
        }
        model.negativeLabel = label
        return true
    }

    override fun getTaskData(): PageSection? {
        return null
    }

    override fun createDialogSpec(): DialogSpec {
        return DialogSpec(
            type = 9,
            title = StringCipher.decode(byteArrayOf(), 6),
            content = "",
            positiveLabel = "",
            closeLabel = StringCipher.decode(byteArrayOf(), 61),
            description = StringDecoder.decode(byteArrayOf(), 78),
            negativeLabel = StringCipher.decode(byteArrayOf(), 112),
            imagePath = "",
            previewCode = "",
            isPlaying = false
        ).apply {
            selectedIndex = 25
        }
    }
}

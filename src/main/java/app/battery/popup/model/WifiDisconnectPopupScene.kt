package app.battery.popup.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.battery.popup.PopupScene
import app.cache.dao2.DialogSpec
import app.lifecycle3.R
import app.media.model.Callback2
import app.popup.scenes.pre.PopupScenesPreFragment
import app.text.codec.runtime.impl.TextUtil
import app.util.text.codec.core.StringDecoder
import androidx.fragment.app.Fragment as PopupPage
import ad.security.strings.cipher.core.StringCipher

/**
 * WifiDisconnectPopupScene - WiFi断开连接弹窗场景
 *
 * 处理断开wifi断开连接
 */
class WifiDisconnectPopupScene : PopupScene() {

    override fun getLayoutId(): Int {
        return R.layout.news_tp_pop_wifi_disconnect
    }

    override fun isEligible(tag: Any?): Boolean {
        return true
    }
    override fun createDialog(callback: Callback2<PopupPage, Boolean>): PopupPage {
        return PopupScenesPreFragment.wrap(PopupCallbackWrapper(callback))
    }

    override fun createDialogSpec(): DialogSpec {
        val title = StringDecoder.decode(byteArrayOf(), 218)
        val content = StringDecoder.decode(byteArrayOf(), 48)
        val closeLabel = StringCipher.decode(byteArrayOf(), 93)
        val description = StringCipher.decode(byteArrayOf(), 219)
        val prefix = StringCipher.decode(byteArrayOf(), 151)
        val suffix = StringDecoder.decode(byteArrayOf(), 129)
        val negativeLabelText = TextUtil.concat(prefix, suffix)
        return DialogSpec(
            type = 2,
            title = title,
            content = content,
            positiveLabel = "",
            closeLabel = closeLabel,
            description = description,
            negativeLabel = SpannableString(negativeLabelText).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor(StringCipher.decode(byteArrayOf(), 42))),
                    prefix.length,
                    suffix.length + prefix.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            },
            imagePath = "",
            previewCode = ""
        ).apply {
            selectedIndex = 26
        }
    }

    // 忽略原结果，始终以 false 回调
    private class PopupCallbackWrapper( private val callback: Callback2<PopupPage, Boolean> ) : Callback2<PopupPage, Boolean> {
        override fun accept(t: PopupPage, u: Boolean) {
            callback.accept(t, false)
        }
    }
}

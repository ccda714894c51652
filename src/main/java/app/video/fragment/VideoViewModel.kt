package app.video.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.image.config.PagerController
import app.media.model.ApiResult
import app.media.model.AdConsumer as Callback2
import app.text.codec.runtime.impl.TextUtil
import app.ui.binding.base.BaseViewModel
import lib.text.lookup.codec.TextLookup

class VideoViewModel : BaseViewModel() {

    // Looks up the video page and passes the outcome to the callback; activity and key are not read here.
    fun loadVideoPage(activity: FragmentActivity, key: String, callback: Callback2<Any?>) {
        val page = PagerController.getInstance().getEntry(2, TextUtil.decode(byteArrayOf(), 246))
        val result = if (page != null) {
            ApiResult(0, TextLookup.decode(byteArrayOf(), 178), page)
        } else {
            val message = TextLookup.decode(byteArrayOf(), 156)
            ApiResult<Fragment>(1, message)
        }
        callback.accept(result)
    }
}

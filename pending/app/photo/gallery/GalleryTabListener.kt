package app.photo.gallery

import com.google.android.material.tabs.TabLayout

import app.cache.throttle.EventDispatcher
import lib.base.ui.common.log.util.LogUtils

import support.text.codec.decode.TextLookupStringDecoder

class GalleryTabListener : TabLayout.oo0o0oO {

    override fun oOOo0Oo(tab: TabLayout.Tab?) {
        LogUtils.d("${TextLookupStringDecoder.decode(byteArrayOf(), 216)}${tab?.oo0o0oO}")
        when {
            tab != null && tab.oo0o0oO == 0 -> {
                EventDispatcher.instance.dispatch(TextLookupStringDecoder.decode(byteArrayOf(), 165))
            }
            tab != null && tab.oo0o0oO == 1 -> {
                EventDispatcher.instance.dispatch(TextLookupStringDecoder.decode(byteArrayOf(), 235))
            }
        }
    }

    override fun o00o0O(tab: TabLayout.Tab?) = Unit
    override fun oO0O00o(tab: TabLayout.Tab?) = Unit
}

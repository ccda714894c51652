/*
 * Turns each incoming string into a share request. A params map holds the string, the channel and
 * one fixed value. If the share helper reports social agent 1 as unsupported, only a short toast
 * is shown. Otherwise a second map with two more entries is built, the params are merged into it,
 * and the result is passed to share.
 */
package app.feature.social

import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder as ComponentHolder
import app.social.share.OaShareHelper
import app.account.session.SessionManager
import app.util.text.codec.core.StringDecoder
import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.oo0o0oO
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ShareEventHandler<T>(
    val channel: Int,
    val appComponent: SessionManager
) : oo0o0oO<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException for any value that is not a String.
        val json = t as String
        val params = HashMap<String, String>().apply {
            put(oO0O00o.oO0oOO00(byteArrayOf(), 135), json)
            put(StringDecoder.decode(byteArrayOf(), 119), channel.toString())
            put(oO0O00o.oO0oOO00(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 175))
        }
        // The params map is built before this check, so it exists even when only the toast is
        // shown.
        if (!OaShareHelper.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(
                ComponentHolder.baseAppComponent.context(),
                oO0O00o.oO0oOO00(byteArrayOf(), 217),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val shareParams: Map<String, String> =
                HashMap<String, String>().apply {
                    put(StringDecoder.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 117))
                    put(oO0O00o.oO0oOO00(byteArrayOf(), 251), channel.toString())
                    // Params are copied after the two entries above, so a params key equal to
                    // either of them overwrites that entry.
                    for (key in params.keys) {
                        put(key, params.getValue(key))
                    }
                }
            OaShareHelper.getInstance().share(shareParams)
        }
    }
}

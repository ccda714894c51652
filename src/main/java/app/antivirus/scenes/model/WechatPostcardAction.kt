/*
 * Adds the integer 4 under a fixed key to any Postcard it is invoked with.
 */
package app.antivirus.scenes.model

import lib.text.lookup.codec.TextLookup
import com.alibaba.android.arouter.facade.Postcard

object WechatPostcardAction : Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(TextLookup.decode(byteArrayOf(), 201), 4)
    }
}

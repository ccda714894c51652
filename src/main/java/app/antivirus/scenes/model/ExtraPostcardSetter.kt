/*
 * Function object that adds the int 2 as an extra on an ARouter Postcard, under a decoded key.
 */
package app.antivirus.scenes.model

import com.alibaba.android.arouter.facade.Postcard
import app.util.text.codec.core.StringDecoder

object ExtraPostcardSetter : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 108),2)
    }
}

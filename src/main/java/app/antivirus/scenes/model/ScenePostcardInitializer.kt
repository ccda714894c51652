/*
 * Attaches the integer 4 as an extra to an ARouter Postcard, keyed by a string decoded at call
 * time.
 */
package app.antivirus.scenes.model

import com.alibaba.android.arouter.facade.Postcard

/*
 * 路由參數：向 ARouter Postcard 寫入整數參數 4
 */
object ScenePostcardInitializer : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(ObserverRegistry.util.text.TextLookup.StringDecoder.decode(byteArrayOf(), 227), 4)  }
}

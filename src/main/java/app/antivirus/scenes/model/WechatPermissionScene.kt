/*
 * Builds the card for a scene that needs a permission, and on clean asks for that permission
 * before opening a routed screen. createCardInfo supplies the card text and leaves the card
 * disabled. onClean uses cardInfo.label as the text of the permission request. Only a true result
 * leads to navigation and then refreshAfterClean.
 */
package app.antivirus.scenes.model

import android.content.Context
import app.antivirus.scenes.data.ListItem
import app.clean.dialog.BaseCleanHelper
import app.clean.dialog.FeatureFlags
import app.dialog.PermissionUtils
import com.alibaba.android.arouter.launcher.ARouter as Router
import lib.text.lookup.codec.TextLookup
import app.util.text.codec.core.StringDecoder
import java.util.function.Consumer

open class WechatPermissionScene : BaseCleanHelper() {

    override fun createCardInfo(): ListItem = ListItem(
        18,
        TextLookup.decode(byteArrayOf(), 155),
        TextLookup.decode(byteArrayOf(), 83),
        (if (FeatureFlags.instance().isEnabled) {
            StringDecoder.decode(byteArrayOf(), 201)
        } else {
            TextLookup.decode(byteArrayOf(), 74)
        }),
        "",
        StringDecoder.decode(byteArrayOf(), 109),
        StringDecoder.decode(byteArrayOf(), 5),
        "",
        TextLookup.decode(byteArrayOf(), 251),
        enabled = false
    )

    override fun onClean(context: Context): Boolean {
        PermissionUtils.checkAndRequest(
            context,
            cardInfo.label,
            Consumer<Boolean> {
                if (it) {
                    Router.getInstance()
                        .build(TextLookup.decode(byteArrayOf(), 130))
                        .navigation()
                    this@WechatPermissionScene.refreshAfterClean(this@WechatPermissionScene)
                }
            })
        // Returns true whatever the permission result is; navigation and refresh happen only
        // inside the callback above.
        return true
    }
}

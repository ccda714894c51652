/*
 * Defines a disabled card of type 17 for a cleaning list, built from decoded text fields. Its
 * clean action routes to a decoded destination and then asks the base helper to refresh.
 */
package app.antivirus.scenes.model

import android.content.Context
import app.antivirus.scenes.data.ListItem
import app.clean.dialog.BaseCleanHelper as RegisterConfig
import app.util.text.codec.core.StringDecoder
import app.navigation.RouteNavigator
import guard.text.cipher.core.TextCipher

class CountdownFragment : RegisterConfig() {

    override fun createCardInfo() = ListItem(
        17,
        TextCipher.decrypt(byteArrayOf(), 48),
        StringDecoder.decode(byteArrayOf(), 214),
        StringDecoder.decode(byteArrayOf(), 125),
        "",
        StringDecoder.decode(byteArrayOf(), 31),
        StringDecoder.decode(byteArrayOf(), 56),
        TextCipher.decrypt(byteArrayOf(), 30),
        StringDecoder.decode(byteArrayOf(), 251),
        enabled = false
    )

    /**
     * Opens the route before calling refreshAfterClean and returns true in every case, so callers
     * never see a failure from this action.
     */
    override fun onClean(context: Context): Boolean {
        RouteNavigator.navigate(context, StringDecoder.decode(byteArrayOf(), 176))
        refreshAfterClean(this)
        return true
    }
}

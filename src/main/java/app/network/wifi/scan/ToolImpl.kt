/*
 * Builds a list of tags for unmet conditions inside the coroutine context o0000O.o00o0O: one tag
 * when NavigatorProxy reports it is not running, and one when a permission check is not granted.
 */
package app.network.wifi.scan

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.base.core.common.di.holder.AppComponentHolder
import app.route.impl.NavigatorProxy
import security.check.AppInfoSource as SecurityCheck
import app.antivirus.scenes.data.TypeTag
import app.text.codec.bytes.decoder.ByteTextDecoder
import kotlinx.coroutines.withContext
import oO0O00.oO0O00o.o0000O
import lib.text.lookup.codec.TextLookup

class ToolImpl : SecurityCheck {
    override suspend fun getInstalledApps(): List<TypeTag> = withContext(o0000O.o00o0O) {
        // An empty result means both conditions hold; each failed condition adds one tag, so the
        // list holds zero, one or two entries.
        val list: MutableList<TypeTag> = mutableListOf()

        if (!NavigatorProxy.isRunning()) {
            list.add(TypeTag(ByteTextDecoder.decode(byteArrayOf(), 80)))
        }
        val context = AppComponentHolder.baseAppComponent.context
        val permissionResult = ContextCompat.checkSelfPermission(context, TextLookup.decode(byteArrayOf(), 191))
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            list.add(TypeTag(TextLookup.decode(byteArrayOf(), 108)))
        }
        return@withContext list
    }
}

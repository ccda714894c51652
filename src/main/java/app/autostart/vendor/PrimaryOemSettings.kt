/*
 * Overrides six SettingsIntentLauncher methods. Each makes one explicit-component launch and
 * delegates to the superclass only when building or starting that intent throws. Every method
 * first passes a decoded string to Checks.log, then names the target package and class through
 * TextDecoder or StringDecoder calls. The methods keep no state and can be called in any order.
 * Only showUnsupported returns false after falling back; the rest pass on the base result.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.util.text.codec.core.StringDecoder
import app.vendor.settings.intent.SettingsIntentLauncher
import app.text.TextDecoder
import loadItems.support.checks.Checks

/**
 * Opens vendor settings screens through explicit components, using the base launcher when they fail.
 */
class PrimaryOemSettings : SettingsIntentLauncher() {

    /**
     * Returns true once startActivity returns without throwing. Otherwise the base method's
     * Boolean is returned unchanged.
     */
    override fun openAppSettings(context: Context): Boolean {
        Checks.log(context, StringDecoder.decode(byteArrayOf(), 181))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 153),
                StringDecoder.decode(byteArrayOf(), 141)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }
    }

    /**
     * Uses a single component with SINGLE_TOP only, so the context must be able to start an
     * activity without NEW_TASK. Any exception sends the call to the base method.
     */
    override fun openComponent(context: Context): Boolean {
        Checks.log(context, TextDecoder.decode(byteArrayOf(), 50))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 190)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openComponent(context)
        }
    }

    /**
     * NEW_DOCUMENT is added alongside SINGLE_TOP, so the launched screen may open as its own
     * document task rather than in the caller's task.
     */
    override fun openGallery(context: Context): Boolean {
        Checks.log(context, StringDecoder.decode(byteArrayOf(), 125))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 236),
                StringDecoder.decode(byteArrayOf(), 107)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openGallery(context)
        }
    }

    /**
     * Any failure of this one launch returns the base auto-start result instead.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        Checks.log(context, StringDecoder.decode(byteArrayOf(), 13))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 166),
                TextDecoder.decode(byteArrayOf(), 242)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }
    }

    /**
     * Has the same shape as the auto-start path, using NEW_TASK so the launch does not need an
     * activity context.
     */
    override fun openPowerSettings(context: Context): Boolean {
        Checks.log(context, TextDecoder.decode(byteArrayOf(), 204))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 51),
                TextDecoder.decode(byteArrayOf(), 101)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openPowerSettings(context)
        }
    }

    /**
     * Uses an early return on failure instead of a try expression. The final true is reached only
     * when startActivity completes without throwing.
     */
    override fun showUnsupported(context: Context): Boolean {
        Checks.log(context, TextDecoder.decode(byteArrayOf(), 238))
        try {
            val componentName = ComponentName(
                TextDecoder.decode(byteArrayOf(), 110),
                TextDecoder.decode(byteArrayOf(), 54)
            )
            val intent = Intent()
            intent.component = componentName
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The base launcher still runs, but this screen counts as not opened.
            super.showUnsupported(context)
            return false
        }
        return true
    }
}

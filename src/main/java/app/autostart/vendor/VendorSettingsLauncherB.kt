/*
 * Launches device-specific settings screens through explicit Intents whose component names are
 * decoded at call time. It overrides six SettingsIntentLauncher methods, each calling
 * Checks.getValue with the context before making one startActivity attempt that returns true if no
 * exception is thrown. On failure, five of them return the base-class result. showUnsupported
 * instead runs the base handler and returns false. Unlike the sibling launcher, openGallery has no
 * SDK check, openComponent has no second target, and openAutoStartSettings is overridden.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.vendor.settings.intent.SettingsIntentLauncher
import app.text.codec.runtime.impl.TextUtil
import loadItems.support.checks.Checks
import app.util.text.codec.core.StringDecoder

class VendorSettingsLauncherB : SettingsIntentLauncher() {

    /**
     * True means startActivity accepted the intent, not that the user changed any setting.
     */
    override fun openAppSettings(context: Context): Boolean {
        Checks.getValue(context, StringDecoder.decode(byteArrayOf(), 161))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 50),
                    TextUtil.decrypt(
                        byteArrayOf(),
                        231
                    )
                )
                // NEW_TASK is required when the caller passes a non-Activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openAppSettings(context)
        }
    }

    /**
     * The same component and flags are used on every API level.
     */
    override fun openGallery(context: Context): Boolean {
        Checks.getValue(context, StringDecoder.decode(byteArrayOf(), 62))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 220),
                    StringDecoder.decode(byteArrayOf(), 203)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Combined with SINGLE_TOP, a running instance already on top is reused, and the
                // screen is opened as a separate document task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openGallery(context)
        }
    }

    /**
     * There is only one target, so any launch exception goes straight to the base implementation.
     */
    override fun openComponent(context: Context): Boolean {
        Checks.getValue(context, TextUtil.decrypt(byteArrayOf(), 163))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    TextUtil.decrypt(
                        byteArrayOf(), 45
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        53
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openComponent(context)
        }
    }

    /**
     * This is the only launcher of the two that overrides openAutoStartSettings. On failure the
     * base class decides the result.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        Checks.getValue(context, TextUtil.decrypt(byteArrayOf(), 0x7d))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    TextUtil.decrypt(
                        byteArrayOf(),
                        94
                    ),
                    TextUtil.decrypt(
                        byteArrayOf(), 9
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openAutoStartSettings(context)
        }
    }

    /**
     * With no second candidate, one failed launch yields false after the base handler runs.
     */
    override fun showUnsupported(context: Context): Boolean {
        Checks.getValue(context, TextUtil.decrypt(byteArrayOf(), 18))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(
                        byteArrayOf(),
                        174
                    ),
                    StringDecoder.decode(byteArrayOf(), 97)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // The base handler still runs, but its result is not used
            super.showUnsupported(context)
            return false
        }
    }

    /**
     * The component's package comes from StringDecoder and its class from TextUtil, launched with
     * NEW_TASK and falling back to the base method on any exception.
     */
    override fun openPowerSettings(context: Context): Boolean {
        Checks.getValue(context, TextUtil.decrypt(byteArrayOf(), 168))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 225),
                    TextUtil.decrypt(
                        byteArrayOf(), 94
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openPowerSettings(context)
        }

    }

}

/*
 * Opens device-specific settings screens by building explicit Intents whose package and class
 * names come from TextUtil.decrypt or StringDecoder.decode, and reports whether a screen was
 * started. Every override first passes the context and a decoded string to Checks.getValue, then
 * calls startActivity. It returns true only if that call does not throw. On an exception the
 * override tries a second component (openComponent, showUnsupported) or defers to
 * SettingsIntentLauncher. openGallery chooses between two targets by comparing sdkVersion with
 * Android Q.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.vendor.settings.intent.SettingsIntentLauncher
import app.text.codec.runtime.impl.TextUtil
import app.log.Log2
import loadItems.support.checks.Checks
import app.util.text.codec.core.StringDecoder

class VendorSettingsLauncherA : SettingsIntentLauncher() {

    /**
     * Reads Build.VERSION.SDK_INT again on every access and uses 0 if a NumberFormatException is
     * caught. A result of 0 sends openGallery down its pre-Q branch.
     */
    val sdkVersion: Int
        get() {
            var sdkInt: Int
            try {
                sdkInt = Build.VERSION.SDK_INT
            } catch (e: NumberFormatException) {
                sdkInt = 0
                e.printStackTrace()
            }
            // Logging sits inside the getter, so each read of sdkVersion writes one log entry.
            // openGallery reads it once per call.
            Log2.logInfo(TextUtil.decrypt(byteArrayOf(), 164), TextUtil.decrypt(byteArrayOf(), 0) + sdkInt)
            return sdkInt
        }

    /**
     * The result comes from this launch alone: true when startActivity returns normally, otherwise
     * whatever the base class returns.
     */
    override fun openAppSettings(context: Context): Boolean {
        Checks.getValue(context, StringDecoder.decode(byteArrayOf(), 252))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    TextUtil.decrypt(
                        byteArrayOf(),
                        0x30
                    ),
                    StringDecoder.decode(byteArrayOf(), 4)
                )
                // NEW_TASK lets the activity start from a non-Activity context such as an
                // Application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception lands here, such as ActivityNotFoundException when the component is
            // not installed or SecurityException when it is not exported. The base implementation
            // then decides the result.
            return super.openAppSettings(context)
        }
    }

    override fun openGallery(context: Context): Boolean {
        Checks.getValue(context, StringDecoder.decode(byteArrayOf(), 105))
        try {
            // For example, API 29 or above takes the first component with SINGLE_TOP and
            // NEW_DOCUMENT, while API 28 takes the second component with NEW_TASK.
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                val intent = Intent().apply {
                    component = ComponentName(
                        TextUtil.decrypt(byteArrayOf(), 0x6f),
                        TextUtil.decrypt(byteArrayOf(), 16)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // NEW_DOCUMENT asks the system to open the target as its own entry in recents
                    // rather than inside the caller's task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                }
                context.startActivity(intent)
            } else {
                val intent = Intent().apply {
                    component = ComponentName(
                        TextUtil.decrypt(
                            byteArrayOf(),
                            97
                        ), StringDecoder.decode(byteArrayOf(), 225)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openGallery(context)
        }
    }

    /**
     * Two targets are tried in order. If the first throws, the second is started. Only when both
     * throw does the base implementation supply the result.
     */
    override fun openComponent(context: Context): Boolean {
        Checks.getValue(context, TextUtil.decrypt(byteArrayOf(), 0x38))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    TextUtil.decrypt(
                        byteArrayOf(),
                        0x60
                    ),
                    TextUtil.decrypt(
                        byteArrayOf(),
                        14
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // This fallback is nested in the catch, so an exception from the second launch is
            // handled separately from the first.
            try {
                val intent = Intent().apply {
                    component = ComponentName(
                        TextUtil.decrypt(
                            byteArrayOf(),
                            0xc0
                        ),
                        TextUtil.decrypt(
                            byteArrayOf(),
                            0xa
                        )
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                context.startActivity(intent)
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
                return super.openComponent(context)
            }

        }

    }

    /**
     * The same two-step attempt as openComponent, but it ends with false instead of the base
     * result when both launches fail.
     */
    override fun showUnsupported(context: Context): Boolean {
        Checks.getValue(context, StringDecoder.decode(byteArrayOf(), 115))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(
                        byteArrayOf(), 192
                    ),
                    TextUtil.decrypt(
                        byteArrayOf(), 119
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // Unlike the first attempt, this intent has no launch flags set.
                val intent = Intent().apply {
                    component = ComponentName(
                        TextUtil.decrypt(
                            byteArrayOf(),
                            33
                        ),
                        TextUtil.decrypt(
                            byteArrayOf(), 131
                        )
                    )
                }
                context.startActivity(intent)
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
                // The base handler still runs, but its result is not used
                super.showUnsupported(context)
                return false
            }

        }

    }

    /**
     * A single target with NEW_TASK. A failure defers to the base class.
     */
    override fun openPowerSettings(context: Context): Boolean {
        Checks.getValue(context, TextUtil.decrypt(byteArrayOf(), 160))
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    TextUtil.decrypt(
                        byteArrayOf(),
                        61
                    ),
                    StringDecoder.decode(byteArrayOf(), 151)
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

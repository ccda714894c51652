/*
 * Overrides six settings-opening methods of SettingsIntentLauncher. Each one first tries to launch
 * an explicit activity component. For four of them, a second component is tried when startActivity
 * throws. After that, each falls back to the superclass implementation. Every method starts by
 * passing a decoded string to Checks.log, then builds a fresh Intent whose package and class names
 * come from TextDecoder or StringDecoder calls. No state is kept between calls. The result is true
 * when one of the method's own launches succeeds; otherwise it is the base method's result, except
 * in showUnsupported, which returns false after the base call.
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
 * Opens vendor settings screens, trying an alternative component before the base launcher.
 */
class FallbackOemSettings : SettingsIntentLauncher() {

    /**
     * Makes a single attempt. Any exception from building or starting the intent, such as no
     * matching activity, goes straight to the base method, whose Boolean becomes this method's
     * result.
     */
    override fun openAppSettings(context: Context): Boolean {
        Checks.log(context, TextDecoder.decode(byteArrayOf(), 165))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 10),
                StringDecoder.decode(byteArrayOf(), 134)
            )
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity context, such as
            // an application or service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }
    }

    /**
     * Tries two components in turn. The second is reached only when the first launch throws, and
     * the base method only when both throw.
     */
    override fun openComponent(context: Context): Boolean {
        Checks.log(context, TextDecoder.decode(byteArrayOf(), 120))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 28),
                StringDecoder.decode(byteArrayOf(), 143)
            )
            // Only SINGLE_TOP is set here, with no NEW_TASK, so the context passed in must be able
            // to start an activity without that flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The second attempt uses a different component with the same flag. Its own exception
            // is caught separately, so the base call still runs when this attempt also fails.
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 167),
                    TextDecoder.decode(byteArrayOf(), 59)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                super.openComponent(context)
            }
        }
    }

    /**
     * Both attempts add NEW_DOCUMENT alongside SINGLE_TOP, so the two components are launched the
     * same way and differ only by name.
     */
    override fun openGallery(context: Context): Boolean {
        Checks.log(context, TextDecoder.decode(byteArrayOf(), 4))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 189))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    TextDecoder.decode(byteArrayOf(), 147),
                    TextDecoder.decode(byteArrayOf(), 31)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                super.openGallery(context)
            }
        }
    }

    /**
     * Only one explicit component is tried before handing over to the base method.
     */
    override fun openSystemSettings(context: Context): Boolean {
        Checks.log(context, StringDecoder.decode(byteArrayOf(), 124))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 114),
                StringDecoder.decode(byteArrayOf(), 222)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openSystemSettings(context)
        }
    }

    /**
     * Both components launch with NEW_TASK. For example, if the first throws and the second
     * starts, the result is true and the base method is never called.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        Checks.log(context, TextDecoder.decode(byteArrayOf(), 140))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 0),
                StringDecoder.decode(byteArrayOf(), 139)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(TextDecoder.decode(byteArrayOf(), 114), TextDecoder.decode(byteArrayOf(), 138))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                super.openAutoStartSettings(context)
            }
        }
    }

    /**
     * Returns true as soon as either component starts. The base method is reached only after both
     * launches throw.
     */
    override fun showUnsupported(context: Context): Boolean {
        Checks.log(context, TextDecoder.decode(byteArrayOf(), 13))
        return try {
            val intent = Intent()
            intent.component = ComponentName(TextDecoder.decode(byteArrayOf(), 145), TextDecoder.decode(byteArrayOf(), 4))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 90), StringDecoder.decode(byteArrayOf(), 133))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                // The base launcher still runs, but this screen counts as not opened.
                super.showUnsupported(context)
                false
            }
        }
    }
}

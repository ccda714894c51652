package app.vendor.settings.intent

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import common.text.ByteStringDecoder
import app.ui.dialog.ToolsFailureDialog
import app.util.text.codec.core.StringDecoder

open class SettingsIntentLauncher : SettingsLauncher {

    override fun openAppSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.action =
                if (Build.VERSION.SDK_INT > 28) {
                    ByteStringDecoder.decode(byteArrayOf(), 155)
                } else {
                    StringDecoder.decode(byteArrayOf(), 224)
                }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
            false
        }
    }

    override fun openSystemSettings(context: Context): Boolean {
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 243))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
            false
        }
    }

    override fun openGallery(context: Context): Boolean {
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 195), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
            false
        }
    }

    override fun openComponent(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 93),
                StringDecoder.decode(byteArrayOf(), 216)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
            false
        }
    }

    override fun openAutoStartSettings(context: Context): Boolean {
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 225))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
            false
        }

    }

    override fun showUnsupported(context: Context): Boolean {
        ToolsFailureDialog.showToolsFailureDialog(context)
        return false

    }

    override fun openPowerSettings(context: Context): Boolean {
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 213))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.showToolsFailureDialog(context)
            false
        }
    }

}

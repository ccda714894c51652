package app.cache.task

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.cache.viewmodel.DisplayMode
import app.prefs2.PrefsWriter
import app.cache.task.util.extractSuffix
import app.cache.task.util.getFileUri
import app.cache.task.DocumentSortFragment as FileBrowserFragment
import app.ui.common.ToastUtils
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder
import java.io.File

/**
 * Opens the given file path with a matching external activity.
 * Stores a path key chosen from the current display mode type,
 * resolves the MIME type from the file suffix,
 * creates an intent with the file's URI and MIME type,
 * and starts an activity that can handle it.
 * Shows a toast if no MIME type or no other handling activity is found, or if starting the activity fails.
 */
internal class OpenFileAction(private val host: FileBrowserFragment) : (String) -> Unit {
    override fun invoke(filePath: String) {
        val displayMode = host.viewModel as DisplayMode
        val fileType = displayMode.type

        // record the path key
        val pathKey = when (fileType) {
            2 -> {
                ByteTextDecoder.decode(
                    byteArrayOf(),
                    114
                )
            }
            4 -> {
                ByteTextDecoder.decode(
                    byteArrayOf(),
                    48
                )
            }
            else -> {
                StringDecoder.decode(byteArrayOf(), 65)
            }
        }

        // store path key in preferences
        PrefsWriter.putValue(
            ByteTextDecoder.decode(
                byteArrayOf(),
                245
            ), pathKey
        )

        val context = host.requireActivity()

        // Get MIME type for the file
        val extension = extractSuffix(filePath)
        val fileExtension = extension.substring(1)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        val intent =
            Intent(ByteTextDecoder.decode(
                byteArrayOf(),
                76
            ))
        val file = File(filePath)
        val uri = getFileUri(file)
        val mimeTypeValue = mimeType ?: ""

        if (mimeType.isNullOrEmpty()) {
            // no mime type
            ToastUtils.showOnMainThread(StringDecoder.decode(
                byteArrayOf(),
                26
            ))
        } else {
            // has mime type
            if (ByteTextDecoder.decode(
                    byteArrayOf(),
                    146
                ) == mimeType) {
                intent.setData(uri)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), 38), true)
            } else {
                intent.setDataAndType(uri, mimeTypeValue)
            }
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                val packageManager = context.packageManager
                val list = packageManager.queryIntentActivities(intent, 0)
                if (list.isNotEmpty() && (list.size != 1 || context.applicationInfo.packageName != list[0].activityInfo.packageName)) {
                    context.startActivity(intent)
                } else {
                    ToastUtils.showOnMainThread(ByteTextDecoder.decode(
                        byteArrayOf(),
                        173
                    ))
                }
            } catch (ignored: ActivityNotFoundException) {
                ToastUtils.showOnMainThread(StringDecoder.decode(
                    byteArrayOf(),
                    114
                ))
            } catch (ignored: SecurityException) {
                ToastUtils.showOnMainThread(ByteTextDecoder.decode(
                    byteArrayOf(),
                    113
                ))
            } catch (ignored: RuntimeException) {
                ToastUtils.showOnMainThread(ByteTextDecoder.decode(
                    byteArrayOf(),
                    237
                ))
            }
        }
    }
}

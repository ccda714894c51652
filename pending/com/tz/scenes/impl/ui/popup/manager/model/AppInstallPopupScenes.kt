/*
 * Deletes the file named by the entry in sceneRef, clears that reference, then reports the freed
 * size through the popup handler by setting a title and showing a notification built by SpanUtils
 * from the formatted size and a parsed color.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import com.base.lib.core.common.util.SpanUtils
import com.base.lib.core.common.util.file.FileUtils
import com.text.builder.core.StringAppender
import app.text.TextDecoder

class AppInstallPopupScenes : AppInstallPopupScenesBase()
{
    override suspend fun cleanApk()
    {
        val apkInfo = sceneRef.get()
        // Size counts only when FileUtils.delete returns true for versionName; an empty reference
        // or a failed delete yields 0.
        val uninstallSuccessCount = apkInfo
            ?.let {
                if (FileUtils.delete(it.versionName))
                    it.size
                else
                    0L
            } ?: 0L
        // Cleared after reading, so a repeated call finds null and reports 0.
        sceneRef.set(null)
        val formatSize = FileUtils.formatSize(uninstallSuccessCount)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 76, builder, formatSize)
        val notificationTitle = StringAppender.appendDecodedToString(byteArrayOf(), 240, builder)
        getPopupHandler().setTitle(TextDecoder.decode(byteArrayOf(), 50))

        getPopupHandler().showNotification(
            SpanUtils.
            build(
                notificationTitle,
                arrayOf(formatSize),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 82))
            )
        )
    }
}

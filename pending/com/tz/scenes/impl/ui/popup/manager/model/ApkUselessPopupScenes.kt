/*
 * Deletes each file in the uselessApks list and adds up the sizes of the ones actually removed. It
 * then clears sceneRef, sets a decoded title and shows a notification whose text embeds the
 * formatted total, which SpanUtils highlights in a decoded colour.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import com.base.lib.core.common.util.SpanUtils
import com.base.lib.core.common.util.file.FileUtils
import com.text.builder.core.StringAppender
import app.util.text.codec.core.StringDecoder

class ApkUselessPopupScenes : uselessApkPopupScenes() {
    override suspend fun cleanUselessApk() {
        // The sum counts only files whose delete succeeded, and a null list gives 0. For example,
        // sizes 10 and 20 where the second delete fails add up to 10.
        val uninstallSuccessCount = uselessApks()
            ?.sumOf {
                if (FileUtils.delete(it.versionName))
                    it.size
                else
                    0L
            } ?: 0L
        sceneRef.set(null)
        val formatSize = FileUtils.formatSize(uninstallSuccessCount)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 164, builder, formatSize)
        val notificationTitle = StringAppender.appendDecodedToString(byteArrayOf(), 19, builder)
        getPopupHandler().setTitle(StringDecoder.decode(byteArrayOf(), 208))

        getPopupHandler().showNotification(
            SpanUtils
                .build(
                    notificationTitle,
                    arrayOf(formatSize),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 25))
                )
        )
    }

}

/*
 * Reads media rows through the content resolver into lists of MediaItem, shared via one lazily
 * created instance. queryItems uses queryHelper's image URI and projection and lets queryHelper
 * parse each row; queryItemsSafe queries cursorHelper's video URI with a fixed projection and
 * parses rows through cursorHelper. Both narrow the query to one bucket unless bucketId is the
 * sentinel, keep only rows with size above zero, and on an exception return whatever was collected
 * so far.
 */
package app.cleanup.databinding

import android.content.Context
import android.util.Log
import app.gallery.info.MediaItem
import app.media.MediaStoreHelper as ImageQuery
import app.media.ImageQuery as ImageSaver
import app.media.VideoQuery
import app.media.VideoSaver
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import java.util.ArrayList

/**
 * 媒体加载器
 * 负责从 MediaStore 加载媒体项
 */
class MediaLoader {

    /**
     * These helpers are public mutable fields, so replacing one changes how later queries choose a
     * URI and parse rows.
     */
    @JvmField
    var queryHelper = ImageQuery()
    @JvmField
    var cursorHelper = VideoSaver()
    @JvmField
    var itemParser = VideoQuery()
    @JvmField
    var itemBuilder = ImageSaver()

    companion object {
        // NONE mode takes no lock: the first getInstance call builds the instance, and concurrent
        // first calls could each build one.
        private val instanceHolder = lazy(
            LazyThreadSafetyMode.NONE,
            MediaLoaderFactory
        )

        /**
         * 获取单例实例
         */
        fun getInstance(): MediaLoader = instanceHolder.value
    }

    /**
     * 查询媒体项
     */
    fun queryItems(context: Context, bucketId: String, page: Int, count: Int): List<MediaItem> {
        val list = ArrayList<MediaItem>()
        val uri = queryHelper.getImagesUri()
        val projection = queryHelper.getProjection()

        var selection: String? = null
        var selectionArgs: Array<String>? = null

        // Int.MIN_VALUE as text, "-2147483648", means no bucket filter: selection and its
        // arguments stay null and every row of the URI is queried.
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = StringDecoder.decode(byteArrayOf(), 4)
            selectionArgs = arrayOf(bucketId)
        }

        val sortOrder = StringDecoder.decode(byteArrayOf(), 123)

        try {
            val resolver = context.applicationContext.contentResolver
            // A null cursor skips the loop and yields an empty list.
            val cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder)

            cursor?.let {
                while (it.moveToNext()) {
                    val mediaItem = queryHelper.readMediaItem(context, it)

                    // 过滤条件：非图片和视频
                    if (mediaItem != null && (!mediaItem.isImage() || !mediaItem.isVideo())) {
                        // 过滤条件：大小必须大于0
                        if (mediaItem.size > 0) {
                            list.add(mediaItem)
                        }
                    }
                }
                it.close()
            }
        } catch (e: Exception) {
            // Errors are logged at debug level and swallowed, so callers cannot tell a failure
            // from an empty result; rows added before the failure are still returned.
            Log.d(oO0O00o.oO0oOO00(byteArrayOf(), 133),
                oO0O00o.oO0oOO00(byteArrayOf(), 193) + e.message)
        }

        return list
    }

    /**
     * 安全查询媒体项（使用Kotlin扩展函数）
     */
    fun queryItemsSafe(context: Context, bucketId: String, page: Int, count: Int): List<MediaItem> {
        val list = ArrayList<MediaItem>()
        val resolver = context.applicationContext.contentResolver

        var selection: String? = null
        var selectionArgs: Array<String>? = null

        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = oO0O00o.oO0oOO00(byteArrayOf(), 2)
            selectionArgs = arrayOf(bucketId)
        }

        val projection = arrayOf(
            StringDecoder.decode(byteArrayOf(), 178),
            oO0O00o.oO0oOO00(byteArrayOf(), 67),
            oO0O00o.oO0oOO00(byteArrayOf(), 151),
            StringDecoder.decode(byteArrayOf(), 208),
            StringDecoder.decode(byteArrayOf(), 203),
            StringDecoder.decode(byteArrayOf(), 231),
            oO0O00o.oO0oOO00(byteArrayOf(), 38),
            oO0O00o.oO0oOO00(byteArrayOf(), 181),
            StringDecoder.decode(byteArrayOf(), 53)
        )

        val sortOrder = oO0O00o.oO0oOO00(byteArrayOf(), 87)
        val uri = cursorHelper.getVideoUri()

        try {
            // 使用Kotlin扩展函数自动关闭 Cursor
            resolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val mediaItem = cursorHelper.fromCursor(context, cursor)
                        // Only rows parsed as image or video with a positive size are kept.
                        if (mediaItem.isImage() || mediaItem.isVideo()) {
                            if (mediaItem.size > 0) {
                                list.add(mediaItem)
                            }
                        }
                    } while (cursor.moveToNext())
                }
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Log.d(oO0O00o.oO0oOO00(byteArrayOf(), 55),
                StringDecoder.decode(byteArrayOf(), 117) + e.message)
        }

        return list
    }
}

/*
 * Compresses one image file in the background, then rotates, optionally mirrors and downsizes the
 * compressed copy, and publishes it to GalleryState.compressResult. compress() builds an
 * ImageCompressor with a single path provider, prepares an output directory, attaches a listener
 * and launches it, and all later work happens in the listener callbacks. onStart and onError post
 * null, while onSuccess posts a Resource.Success carrying the path, bitmap and Base64 text. Each
 * write to compressResult is launched on the main thread through GlobalScope.
 */
package app.gallery.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.format.runtime.AdUtils
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.common.arch.result.Resource
import app.camera.image.ImageUtils
import app.camera.image.LogProvider
import app.data.ImageType
import app.data.model.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.image.compress.CompressListener
import lib.image.compress.ImageCompressor
import lib.image.compress.PathStreamProvider
import app.util.text.codec.core.StringDecoder
import java.io.File

/**
 * 压缩协程
 * @property viewModel GalleryState
 * @property context Context
 * @property sourcePath String 源数据路径
 * @property rotation Int 旋转角度
 * @property mirror Int 翻转
 */
class CompressCoroutine(
    private val viewModel: GalleryState,
    private val context: Context,
    private val sourcePath: String,
    private val rotation: Int,
    private val mirror: Int
) {

    fun compress() {
        val builder = ImageCompressor.Builder(context)

        // 加载单个文件
        builder.streamProviders.add(
            PathStreamProvider(
                builder,
                sourcePath
            )
        )

        // When the storage state differs from a decoded value and external storage is removable,
        // the target is the app's internal files directory plus a decoded suffix. Otherwise it is
        // the app-specific external files directory plus a decoded suffix.
        val dirPath = if (!(StringDecoder.decode(byteArrayOf(), 144) == Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            AdUtils.appendDecoded(byteArrayOf(), 129, StringBuilder().append(AppComponentHolder.baseAppComponent.context().filesDir.absolutePath))
        } else {
            "${AppComponentHolder.baseAppComponent.context().getExternalFilesDir("")?.absolutePath}${ByteTextDecoder.decode(byteArrayOf(), 248)}"
        }

        // 创建路径
        val path = File(dirPath)
        // The directory is created before it is handed to the builder so the compressor has a
        // place to write, and the mkdirs result is not checked.
        if (!path.exists()) {
            path.mkdirs()
        }
        // output directory for compressed files
        builder.targetDir = dirPath
        builder.leastCompressSize = 100
        // you can get compressed file here

        builder.compressListener = object : CompressListener {
            override fun onSuccess(file: File?) {
                LogProvider.getLogger().d("${StringDecoder.decode(byteArrayOf(), 26)}${file?.path}${StringDecoder.decode(byteArrayOf(), 61)}${file?.length()}")

                val angle = rotation
                val mirrorRotation = mirror

                var bitmap: Bitmap? = null

                // With a null or missing file no bitmap is built, yet a Success item with a null
                // bitmap is still posted below.
                if (file != null && file.exists()) {
                    val matrix = Matrix()
                    // The preScale set below takes effect first, then the rotation by the negated
                    // angle, then a horizontal flip, which happens only when mirror is 0.
                    matrix.postRotate(-angle.toFloat())
                    if (mirrorRotation == 0) {
                        matrix.postScale(-1f, 1f)
                    }
                    // 等比率压缩
                    var old: Bitmap = BitmapFactory.decodeFile(file.path)
                    var oldW = old.width
                    var oldH = old.height
                    // Both sides shrink by 0.8 together until neither exceeds 2000, which keeps
                    // the aspect ratio. For example, 5000x3000 steps through 4000x2400, 3200x1920,
                    // 2560x1536 and 2048x1228, then stops at 1638x982.
                    while (oldH > 2000 || oldW > 2000) {
                        oldW = (oldW * 0.8f).toInt()
                        oldH = (oldH * 0.8f).toInt()
                    }
                    // The scale factors are the target size divided by the decoded size, so an
                    // image already within 2000 on both sides keeps a factor of 1.
                    matrix.preScale(oldW.toFloat() / old.width, oldH.toFloat() / old.height)
                    bitmap = Bitmap.createBitmap(
                        old, 0, 0, old.width, old.height, matrix, true
                    )
                }

                LogProvider.getLogger().d("${StringDecoder.decode(byteArrayOf(), 164)}${bitmap?.width}${StringDecoder.decode(byteArrayOf(), 83)}${bitmap?.height}")

                val path = file?.path
                val base64 = ImageUtils.bitmapToBase64(bitmap)
                val item = ImageItem(path, bitmap, base64, ImageType.COMPRESSED)

                // setValue must run on the main thread, so the write is launched on
                // Dispatchers.Main.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.setValue(
                        Resource.Success(
                            item
                        )
                    )
                }
            }

            // A failure is reported as null, just like the start signal, so observers cannot tell
            // the two apart by value.
            override fun onError(throwable: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.setValue(null)
                    LogProvider.getLogger().d(StringDecoder.decode(byteArrayOf(), 201) + "${throwable?.message}")
                }
            }

            // Clears any earlier result before compression begins.
            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.setValue(null)
                    LogProvider.getLogger().d(ByteTextDecoder.decode(byteArrayOf(), 172))
                }
            }

        }


        // launch compress
        builder.launch()
    }
}

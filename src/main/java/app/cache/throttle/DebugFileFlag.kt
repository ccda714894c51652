package app.cache.throttle

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.util.log.Logger
import app.text.codec.bytes.decoder.ByteTextDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Debug switch stored as a marker file in the external cache directory.
 */
object DebugFileFlag {

    // true while the marker file still has to be looked up
    val markerChecked = AtomicBoolean(true)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val MARKER_NAME: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (228.toByte().toInt() xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    var contextSupplier: Callable<Context> = Callable { AppComponentHolder.baseAppComponent.appContext }
    private val context: Context get() = contextSupplier.call()
    var externalMarkerCached = false
    var forcedMarker = false

    /** Returns true if external marker exists or is forced. */
    fun hasExternalMarker(): Boolean {
        if (markerChecked.get() && markerChecked.compareAndSet(markerChecked.get(), false)) {
            val dir = context.externalCacheDir
            externalMarkerCached = if (dir == null) {
                Logger.warn(ByteTextDecoder.decode(byteArrayOf(), 201))
                false
            } else if (!dir.exists()) {
                false
            } else {
                File(dir, MARKER_NAME).exists()
            }
        }
        return externalMarkerCached || forcedMarker
    }

    fun setExternalMarker(create: Boolean) {
        val dir = context.externalCacheDir ?: run {
            Logger.warn(ByteTextDecoder.decode(byteArrayOf(), 44))
            return
        }
        scope.launch {
            if (!dir.exists()) dir.mkdirs()
            val marker = File(dir, MARKER_NAME)
            if (create) {
                if (!marker.exists()) marker.createNewFile()
            } else {
                if (marker.exists()) marker.delete()
            }
            markerChecked.compareAndSet(false, true)
        }
    }

}

/*
 * Reads and sets the music stream volume through AudioManager and, as a lifecycle observer,
 * reports volume changes made elsewhere. onStart registers a VolumeObserver on Settings.System and
 * onDestroy unregisters that same lazily created instance, so the two calls must come from one
 * lifecycle. On each settings change the observer reads the current volume, turns it into a
 * percentage of maxVolume and passes it to onVolumeChanged. That callback does nothing until a
 * caller replaces it.
 */
package app.vibration.internal

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ad.log.AdLogger
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder

internal class VolumeController(val context: Context) : DefaultLifecycleObserver {
    var onVolumeChanged: (Int) -> Unit = NoopIntCallback

    private val audioManager = context.getSystemService(
        ByteTextDecoder.decode(
            byteArrayOf(), 125
        )
    ) as AudioManager
    /**
     * Read once at construction; it is both the scale for setVolumeFraction and the divisor for
     * the percentages the observer reports.
     */
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    private val observerLazy = AdLogger.lazyValue { VolumeObserver() }

    companion object {
        const val DEFAULT_VALUE = 0

        // Decoded once when the class is loaded; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 152)
            ByteTextDecoder.decode(byteArrayOf(), 102)
        }
    }

    fun getCurrentVolume() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Takes value as a fraction of maxVolume: with maxVolume 15 and value 0.5 the product 7.5 goes
     * through AdLogger.roundToInt to give the stream index that is set.
     */
    fun setVolumeFraction(value: Float) {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            AdLogger.roundToInt(maxVolume * value),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        Log.d(
            StringDecoder.decode(
                byteArrayOf(), 194
            ), ByteTextDecoder.decode(
                byteArrayOf(), 14
            ) + maxVolume + StringDecoder.decode(
                byteArrayOf(),
                154
            ) + (maxVolume * value) + StringDecoder.decode(
                byteArrayOf(),
                226
            ) + AdLogger.roundToInt(maxVolume * value)
        )
    }

    override fun onCreate(owner: LifecycleOwner) {}

    /**
     * The true argument also matches descendant settings URIs, so onChange fires for setting
     * changes other than volume too.
     */
    override fun onStart(owner: LifecycleOwner) {
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            observerLazy.value
        )
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(observerLazy.value)
    }

    private inner class VolumeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val currentVolume = getCurrentVolume()
            // Scales the index to 0–100 against maxVolume, so index 6 of 15 gives about 40 before
            // rounding.
            val volumePercentage = (currentVolume.toFloat() / maxVolume) * 100
            onVolumeChanged(AdLogger.roundToInt(volumePercentage))
            Log.d(
                StringDecoder.decode(
                    byteArrayOf(), 101
                ), StringDecoder.decode(
                    byteArrayOf(), 103
                ) + selfChange + StringDecoder.decode(
                    byteArrayOf(), 165
                ) + maxVolume + ByteTextDecoder.decode(
                    byteArrayOf(), 16
                ) + getCurrentVolume() + StringDecoder.decode(
                    byteArrayOf(), 40
                ) + volumePercentage
            )
        }
    }

    private object NoopIntCallback : (Int) -> Unit {
        override fun invoke(value: Int) = Unit
    }
}

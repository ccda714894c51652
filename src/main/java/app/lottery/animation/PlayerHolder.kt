/*
 * Keeps one shared MediaPlayer. The sound property reads and writes the same player field.
 */
package app.lottery.animation

import android.media.MediaPlayer

object PlayerHolder {
    @JvmField
    var player: MediaPlayer? = null

    var sound: MediaPlayer?
        get() = player
        set(value) { player = value }
}

package app.game.play.common.util

import android.media.MediaPlayer

/** The games' shared sound player. */
object SoundPlayer {
    var mediaPlayer: MediaPlayer? = null
}

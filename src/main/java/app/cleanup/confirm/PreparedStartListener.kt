/*
 * Starts playback on the video view as soon as the media player finishes preparing.
 */
package app.cleanup.confirm

import android.media.MediaPlayer
import android.widget.VideoView

class PreparedStartListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        videoView.start()
    }
}

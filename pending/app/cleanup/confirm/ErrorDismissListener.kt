/*
 * Dismisses the preview dialog on a playback error; returning false lets the player also call its
 * completion listener.
 */
package app.cleanup.confirm

import android.media.MediaPlayer

class ErrorDismissListener(private val dialog: VideoPreviewFragment) :
    MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return false
    }
}

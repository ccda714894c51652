/*
 * Once the preview video finishes playing, suspends the fragment's video view and then dismisses
 * the dialog.
 */
package app.cleanup.confirm

import android.media.MediaPlayer

class CompletionDismissListener(private val dialog: VideoPreviewFragment) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        dialog.requireBinding().videoView.suspend()
        dialog.dismiss()
    }
}

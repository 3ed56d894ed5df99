/*
 * When playback ends, it suspends the dialog's video view and then dismisses the dialog.
 */
package app.album.ui.dialog

import android.media.MediaPlayer

class PlaybackCompletionListener(private val dialog: VideoDialogFragment) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer?) {
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}

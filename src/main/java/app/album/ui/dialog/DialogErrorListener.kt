package app.album.ui.dialog

import android.media.MediaPlayer

/**
 * Dismisses the video dialog when media playback fails.
 */
class DialogErrorListener(val dialog: VideoDialogFragment) :  MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return false
    }
}

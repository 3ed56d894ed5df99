/*
 * On tap, it stops and suspends the video view, then dismisses the dialog.
 */
package app.album.ui.dialog

import android.view.View

class StopPlaybackClickListener(private val dialog: VideoDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.binding.videoView.stopPlayback()
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}

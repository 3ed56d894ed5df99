package app.album.ui.dialog

import android.media.MediaPlayer
import android.widget.VideoView

/**
 * Starts playback when the MediaPlayer is prepared.
 */
class VideoPreparedListener(val videoView: VideoView) :  MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {
        videoView.start()
    }
}

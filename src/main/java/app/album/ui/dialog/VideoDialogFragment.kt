/*
 * Plays a video from a file path inside a dialog whose max and peek heights come from
 * ScreenMetrics. createBinding inflates the layout, points the video view at the path and attaches
 * prepared, error, click and completion listeners, which get either the view or this fragment. The
 * lifecycle callbacks then pause playback when the fragment pauses, and stop and suspend it when
 * the view is destroyed.
 */
package app.album.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.gallery.actions.LayoutIds
import app.album.ui.databinding.CleanupxDialogVideoBinding
import app.core.ui.base.dialog.BaseDialogFragment
import app.core.ui.base.util.screen.ScreenMetrics

class VideoDialogFragment(private val videoPath: String) : BaseDialogFragment() {

    /**
     * Assigned only in createBinding, so onPause and onDestroyView rely on that having run first
     * or they throw.
     */
    lateinit var binding: CleanupxDialogVideoBinding

    override fun getMaxHeight(): Int = ScreenMetrics.maxHeight()
    override fun getPeekHeight(): Int = ScreenMetrics.peekHeight()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.cleanupx_dialog_video, container, false)
        val videoView = binding.videoView
        videoView.setVideoPath(videoPath)
        videoView.setOnPreparedListener(VideoPreparedListener(videoView))
        videoView.setOnErrorListener(DialogErrorListener(this))
        videoView.setOnClickListener(StopPlaybackClickListener(this))
        videoView.setOnCompletionListener(PlaybackCompletionListener(this))
        return binding
    }

    override fun onPause() {
        super.onPause()
        // Pausing is skipped when nothing is playing.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop comes before suspend so playback has ended before the view's resources are
        // suspended.
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    companion object
}

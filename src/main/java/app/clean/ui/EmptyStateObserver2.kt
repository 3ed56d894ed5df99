/*
 * Keeps the video clean screen's two buttons in step with the observed file list. An empty list
 * makes both unclickable at half opacity, and a non-empty one makes both clickable again with full
 * opacity restored through Analytics.applyAlpha.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import app.common.ext.view.Analytics
import com.vellafen.module.cyleLor.VideoCleanFragment
import androidx.lifecycle.Observer

class EmptyStateObserver2<T>(private val fragment: VideoCleanFragment) : Observer<List<FileEntry>> {
    // Disables and dims both buttons while the list is empty.
    override fun onChanged(l: List<FileEntry>?) {
        // The non-null assertion throws if a null list is emitted.
        if (l!!.isEmpty()) {
            VideoCleanFragment.bindingOf(fragment).cleanButton.setClickable(false)
            VideoCleanFragment.bindingOf(fragment).cleanButton.setAlpha(0.5f)
            VideoCleanFragment.bindingOf(fragment).secondaryButton.setClickable(false)
            VideoCleanFragment.bindingOf(fragment).secondaryButton.setAlpha(0.5f)
        } else {
            VideoCleanFragment.bindingOf(fragment).cleanButton.setClickable(true)
            // Full opacity is set through this helper rather than setAlpha.
            Analytics.applyAlpha(byteArrayOf(), 200, VideoCleanFragment.bindingOf(fragment).cleanButton, 1.0f)
            VideoCleanFragment.bindingOf(fragment).secondaryButton.setClickable(true)
            Analytics.applyAlpha(byteArrayOf(), 94, VideoCleanFragment.bindingOf(fragment).secondaryButton, 1.0f)
        }
    }
}

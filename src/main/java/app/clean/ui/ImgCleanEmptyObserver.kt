/*
 * Enables or disables the image-clean screen's delete and select-all buttons whenever the observed
 * list of file entries changes. An empty list makes both buttons unclickable and half transparent.
 * Any non-empty list makes them clickable and fully opaque again.
 */
package app.clean.ui

import app.adapt.model.FileEntry

class ImgCleanEmptyObserver(val fragment: ImgCleanFragment) : androidx.lifecycle.Observer<List<FileEntry>> {
    override fun onChanged(entries: List<FileEntry>) {
        if (entries.isEmpty()) {
            ImgCleanFragment.binding(fragment).deleteButton.isClickable = false
            ImgCleanFragment.binding(fragment).deleteButton.alpha = 0.5f
            ImgCleanFragment.binding(fragment).selectAllButton.isClickable = false
            ImgCleanFragment.binding(fragment).selectAllButton.alpha = 0.5f
        } else {
            ImgCleanFragment.binding(fragment).deleteButton.isClickable = true
            ImgCleanFragment.binding(fragment).deleteButton.alpha = 1.0f
            ImgCleanFragment.binding(fragment).selectAllButton.isClickable = true
            ImgCleanFragment.binding(fragment).selectAllButton.alpha = 1.0f
        }
    }
}

/*
 * Exposes the repository's media and bucket streams to the UI and supplies a factory that builds
 * this view model around a given repository. Callers observe mediaItems and bucketItems, while the
 * coroutine wrappers trigger the repository loads that feed them.
 */
package app.gallery.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.gallery.model.GalleryItem
import app.gallery.model.ShareLink
import app.ui.base.BaseViewModel
import o00OOO0O.oo0O0o00.o0OOooO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

class GalleryViewModel(
    val dataSource: GalleryRepository
) : BaseViewModel() {

    /**
     * Read once, at construction, from the repository.
     */
    val mediaItems: o0OOooO0_2<List<GalleryItem>> = dataSource.mediaData
    val bucketItems: o0OOooO0_2<List<ShareLink>> = dataSource.buckets

    class Factory(
        val dataSource: GalleryRepository
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GalleryViewModel(dataSource) as T
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Decoded once when the class loads; the result is not kept.
            ooO00ooO.ooO00ooO(byteArrayOf(), 248)
        }
    }
}

/*
 * Calling this object runs a suspending bucket load for the given context through the view model's
 * repository.
 */
package app.gallery.repository

import android.content.Context

class BucketsCoroutine(
    private val viewModel: GalleryViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.dataSource.getBuckets(context)
    }
}

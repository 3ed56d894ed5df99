/*
 * Holds the parameters of one paged media query (bucket, offset, limit and sort order) and
 * forwards them to the view model's repository when invoked.
 */
package app.gallery.repository

import android.content.Context

class MediaDataCoroutine(
    private val viewModel: GalleryViewModel,
    private val context: Context,
    private val bucketId: String,
    private val offset: Int,
    private val limit: Int,
    private val sortOrder: String
) {
    suspend operator fun invoke() {
        viewModel.dataSource.getMediaData(context, bucketId, offset, limit, sortOrder)
    }
}

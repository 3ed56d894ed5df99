/*
 * Loads gallery items and folder lists on the IO dispatcher and publishes each result through an
 * ItemStateHolder field. getMediaData picks one or two MediaRepository queries by its type
 * argument, gathers their items into one list and sets mediaData after the IO block ends.
 * getBuckets queries MediaStore images and videos through the repository's query helpers. It
 * builds an image folder list headed by a made-up all-images entry, and a video list holding only
 * a made-up all-videos entry. It then sets buckets with the image list first.
 */
package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.codec.text.bytes.decoder.ByteStringDecoder
import app.util.LogHelper
import app.gallery.actions.MediaRepository
import app.gallery.model.GalleryItem
import app.gallery.model.ShareLink
import base.codec.StringDecoder
import base.state.ItemStateHolder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class GalleryRepository {

    val images = ItemStateHolder<List<GalleryItem>>()
    val videos = ItemStateHolder<List<GalleryItem>>()
    /**
     * Set by getMediaData with the items for one bucketId, offset and limit request.
     */
    val mediaData = ItemStateHolder<List<GalleryItem>>()
    /**
     * Set by getBuckets: image folders first, then any all-videos entries.
     */
    val buckets = ItemStateHolder<List<ShareLink>>()

    /**
     * The type is matched against decoder-produced keys, and offset and limit pass unchanged to
     * every query. An unmatched type only logs a message, and an empty list is still published.
     */
    suspend fun getMediaData(
        context: Context,
        bucketId: String,
        offset: Int,
        limit: Int,
        type: String
    ) {
        val contentList = mutableListOf<GalleryItem>()
        // contentList is filled inside the IO block and published after withContext returns, so
        // setValue runs on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            when (type) {
                StringDecoder.decodeString(byteArrayOf(), 207) -> {
                    MediaRepository.getInstance().queryFirst(
                        context, bucketId, offset, limit
                    )?.let {
                        contentList.addAll(it)
                    }
                }
                // In this branch, loadItems results are placed before queryFirst results, and both
                // queries get the same offset and limit.
                ByteStringDecoder.decode(byteArrayOf(), 59) -> {
                    val media = MediaRepository.getInstance().loadItems(
                        context, bucketId, offset, limit
                    )
                    val extra = MediaRepository.getInstance().queryFirst(
                        context, bucketId, offset, limit
                    )
                    media?.let {
                        contentList.addAll(it)
                    }
                    extra?.let {
                        contentList.addAll(it)
                    }
                }
                StringDecoder.decodeString(byteArrayOf(), 73) -> {
                    MediaRepository.getInstance().loadItems(
                        context, bucketId, offset, limit
                    ).let {
                        contentList.addAll(it)
                    }
                }
                else -> {
                    LogHelper.logger.log(
                        "${StringDecoder.decodeString(
                            byteArrayOf(), 141
                        )} ${ByteStringDecoder.decode(
                            byteArrayOf(), 18
                        )}"
                    )
                }
            }
        }
        mediaData.setValue(contentList)
    }

    suspend fun getBuckets(context: Context) {
        val folderList = mutableListOf<ShareLink>()
        withContext(Dispatchers.IO) {
            val repository = MediaRepository.getInstance()

            // Image Folders
            val imageCol = repository.imageQuery
            val imgProj = imageCol.projection
            val imgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val imgList = mutableListOf<ShareLink>()
            // This entry is always first in imgList, and its label is Int.MIN_VALUE as text,
            // "-2147483648". It gets no category of its own and borrows one from the folders read
            // below.
            val allImgFolder = ShareLink().apply {
                detail = ByteStringDecoder.decode(
                    byteArrayOf(), 198
                )
                label = Int.MIN_VALUE.toString()
            }
            imgList.add(allImgFolder)

            try {
                context.contentResolver.query(
                    imgUri, imgProj, null, null,
                    StringDecoder.decodeString(byteArrayOf(), 116)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val imgFolder = imageCol.readMetadata(context, cursor)
                        // contains uses ShareLink equality, so only the first of equal folders is
                        // kept; rows A, A, B give all, A, B.
                        if (!imgList.contains(imgFolder)) {
                            // The entry takes the category of the first newly added folder that
                            // has a non-empty one, since later folders are skipped once it is set.
                            if (allImgFolder.category.isNullOrEmpty())
                                allImgFolder.category = imgFolder.category
                            imgList.add(imgFolder)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                Log.d(
                    StringDecoder.decodeString(
                        byteArrayOf(), 59
                    ),
                    "${StringDecoder.decodeString(
                        byteArrayOf(), 43
                    )}${e.message}"
                )
            }


            // Video Folders
            val vidBCol = repository.albumQuery
            val vidFList = mutableListOf<ShareLink>()
            val vidProj = vidBCol.projection
            val vidUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // No per-folder video entries are kept; the rows only supply a category for this one
            // entry.
            val allVidFolder = ShareLink().apply {
                tag = StringDecoder.decodeString(
                    byteArrayOf(), 194
                )
                detail = ByteStringDecoder.decode(
                    byteArrayOf(), 37
                )
                label = Int.MIN_VALUE.toString()
            }

            try {
                context.contentResolver.query(
                    vidUri, vidProj, null, null,
                    StringDecoder.decodeString(byteArrayOf(), 191)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val folder = vidBCol.readMetadata(context, cursor)

                        // While the entry's category is empty, each row copies its category in and
                        // adds the entry again. After a row gives a non-empty category, later rows
                        // add nothing.
                        if (allVidFolder.category.isNullOrEmpty()) {
                            allVidFolder.category = folder.category
                            vidFList.add(allVidFolder)
                        }

                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // On a failure, the entry is added only if its category is still empty at that
                // point.
                if (allVidFolder.category.isNullOrEmpty()) {
                    vidFList.add(allVidFolder)
                }
                Log.d(
                    ByteStringDecoder.decode(
                        byteArrayOf(), 49
                    ),
                    "${StringDecoder.decodeString(
                        byteArrayOf(), 3
                    )}${e.message}"
                )
            }


            // Image folders come before video entries in the published order.
            val localBuckets = mutableListOf<ShareLink>()
            localBuckets.addAll(imgList)
            localBuckets.addAll(vidFList)
            folderList.addAll(localBuckets)
        }
        // This runs after the IO block, so buckets is set even when both queries failed.
        buckets.setValue(folderList)
    }
}

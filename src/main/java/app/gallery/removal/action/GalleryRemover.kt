/*
 * Backs up one gallery item into an app-owned folder, then removes it from the media store and
 * records the backup in the recycled-items table. doJob reads the item from the job holder and
 * picks a backup directory: an external app folder first, then the cache directory, then a
 * formatted fallback path. It copies the file there and calls removeMedia only if the copy
 * succeeded. removeMedia deletes by content URI and reports a RemoveStatus through its callback;
 * doJob's callback then inserts a MediaRecord that points at the copy and forwards the status to
 * removeCallback.
 */
package app.gallery.removal.action

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.base.common.log.core.logger.LoggerFactory
import app.context.AppContext
import app.gallery.core.database.entity.MediaRecord
import app.media.store.MediaStoreHelper
import app.media.store.VideoStore
import app.gallery.model.GalleryItem
import app.gallery.repository.RecycledRepository
import app.gallery.task.Job
import app.util.strings.codec.Analytics
import app.util.text.codec.bytes.ByteStringDecoder
import cipher.text.XorCipher
import com.vellafen.gallery.bean.GalleryConstants
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * task carries the GalleryItem to process; removeCallback, when non-null, receives the status
 * reported by doJob's removal step.
 */
class GalleryRemover(
    private val task: Job.Holder,
    val context: Context,
    private val removeCallback: ((GalleryConstants.RemoveStatus) -> Unit)?,
) : Job {

    /**
     * Builds a URI from the item id on the image or video content URI and deletes that row. The
     * path only gates the call: a null or empty path returns without invoking callback, and a null
     * id throws at the !! assertion.
     */
    fun removeMedia(galleryItem: GalleryItem, callback: (status: GalleryConstants.RemoveStatus) -> Unit) {
        val context = this.context

        if (galleryItem.isImage) {
            val mediaStoreHelper = MediaStoreHelper()
            if (galleryItem.path.isNullOrEmpty()) return
            val applicationContext = context.applicationContext
            val contentResolver = applicationContext.contentResolver
            val uri = ContentUris.withAppendedId(mediaStoreHelper.contentUri, galleryItem.id!!)
            try {
                contentResolver.delete(uri, null, null)
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 190), XorCipher.decrypt(byteArrayOf(), 158) + galleryItem.path)
            } catch (e: Exception) {
                // On Android Q and later, a RecoverableSecurityException carries an intent sender
                // that asks the user to allow the delete. It is launched with request code 100, so
                // the answer arrives in the Activity's onActivityResult rather than here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && e is RecoverableSecurityException
                    && context is Activity
                ) {
                    val requestExtras = Bundle().apply {
                        // The item path goes into the options Bundle passed to
                        // startIntentSenderForResult.
                        putString(XorCipher.decrypt(byteArrayOf(), 103), galleryItem.path)
                    }

                    context.startIntentSenderForResult(
                        e.userAction.actionIntent.intentSender,
                        100, null, 0, 0, 0, requestExtras
                    )
                    // REJECT_BY_PERMISSION is reported at once, before the user answers. Any other
                    // failure, or a context that is not an Activity, logs and returns without
                    // calling callback.
                    callback.invoke(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                }
                Log.d(XorCipher.decrypt(byteArrayOf(), 48), ByteStringDecoder.decode(byteArrayOf(), 206) + galleryItem.path)
                return
            }
            callback.invoke(GalleryConstants.RemoveStatus.REMOVED)
        } else {
            val videoStore = VideoStore()
            if (galleryItem.path.isNullOrEmpty()) return
            val uri = ContentUris.withAppendedId(videoStore.getContentUri(), galleryItem.id!!)
            try {
                // Delete the item from the media store
                context.contentResolver.delete(uri, null, null)
                Log.d(XorCipher.decrypt(byteArrayOf(), 106), ByteStringDecoder.decode(byteArrayOf(), 208) + galleryItem.path)
            } catch (e: Exception) {
                // In the video branch, a failure that is not a recoverable security exception on Q
                // and later reports REMOVED. A recoverable exception with a non-Activity context
                // reports nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                    if (context is Activity) {
                        context.startIntentSenderForResult(
                            e.userAction.actionIntent.intentSender,
                            100, null, 0, 0, 0, null
                        )
                        callback.invoke(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                    }
                } else {
                    callback.invoke(GalleryConstants.RemoveStatus.REMOVED)
                }
                Log.d(XorCipher.decrypt(byteArrayOf(), 66), ByteStringDecoder.decode(byteArrayOf(), 106) + galleryItem.path)
                return
            }
            callback.invoke(GalleryConstants.RemoveStatus.REMOVED)
        }
    }

    /**
     * Returns true in every case, whether or not the copy or removal happened. A task value that
     * is not a GalleryItem, or an item with a null path, ends the job early.
     */
    override fun doJob(): Boolean {
        // 日志记录开始任务
        Log.d(
            ByteStringDecoder.decode(byteArrayOf(), 56),
            ByteStringDecoder.decode(byteArrayOf(), 217)
        )
        val item = task.value as? GalleryItem ?: return true
        val sourcePath = item.path ?: return true

        val context = AppContext.getAppContext()
        var success = false

        // A NullPointerException is mapped to an empty state. That fails the state comparison
        // below, so the external folder is skipped.
        val externalStorageState: String = try {
            Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
            ""
        }

        // 备份目录：外部存储可用且有权限时使用外部目录，否则为 null
        var backupDir: File? = run {
            // The external folder is used only when the storage state matches the expected value
            // and the permission check returns 0, which is PackageManager.PERMISSION_GRANTED.
            // Otherwise the run block yields null.
            if (!(XorCipher.decrypt(byteArrayOf(), 206) == externalStorageState
                    && context.checkCallingOrSelfPermission(ByteStringDecoder.decode(byteArrayOf(), 130)) == 0)
            ) {
                return@run null
            }
            val externalStorage = File(
                File(Environment.getExternalStorageDirectory(), ByteStringDecoder.decode(byteArrayOf(), 118)),
                ByteStringDecoder.decode(byteArrayOf(), 30)
            )
            // The path is built as external root, then two fixed folders, then the package name,
            // then a fixed folder, with a further sub-folder created below it.
            val targetDir = File(File(externalStorage, context.packageName), XorCipher.decrypt(byteArrayOf(), 220))
            // 检查并创建目标目录
            if (!targetDir.exists()) {
                if (!targetDir.mkdirs()) {
                    Log.d(
                        ByteStringDecoder.decode(byteArrayOf(), 50),
                        XorCipher.decrypt(byteArrayOf(), 116)
                    )
                    return@run null
                }

                // The marker file is created only when the directory was just made. Failing to
                // create it is logged and does not stop the backup.
                try {
                    File(targetDir, XorCipher.decrypt(byteArrayOf(), 185)).createNewFile()
                } catch (e: IOException) {
                    Log.d(
                        XorCipher.decrypt(byteArrayOf(), 170),
                        ByteStringDecoder.decode(byteArrayOf(), 121)
                    )
                }
            }

            // 创建备份子目录
            val subDir = File(targetDir, XorCipher.decrypt(byteArrayOf(), 162))
            if (!subDir.exists() && !subDir.mkdirs()) {
                Log.d(
                    ByteStringDecoder.decode(byteArrayOf(), 235),
                    XorCipher.decrypt(byteArrayOf(), 55)
                )
                return@run null
            }
            subDir
        }
        // 外部目录不可用时退回缓存目录
        if (backupDir == null) {
            // The check that follows covers the case of a null cacheDir.
            backupDir = context.cacheDir
        }
        if (backupDir == null) {
            val builder = StringBuilder()
                .append(XorCipher.decrypt(byteArrayOf(), 61)).append(context.packageName)
            val fallbackPath = Analytics.format(byteArrayOf(), 12, builder)
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 166),
                String.format(XorCipher.decrypt(byteArrayOf(), 216), fallbackPath)
            )
            backupDir = File(fallbackPath)
        }

        // The destination is the backup directory path, a fixed piece, and the file name after the
        // last '/' or '\\'. For "/sdcard/DCIM/a.jpg" the name is "a.jpg". A path with no separator
        // gives index -1, so the whole path is appended.
        val destination = backupDir.absolutePath + ByteStringDecoder.decode(byteArrayOf(), 167) + sourcePath.substring(
            sourcePath.lastIndexOfAny(
                charArrayOf(
                    '/', '\\'
                )
            ) + 1
        )

        // 记录目标路径
        Log.d(ByteStringDecoder.decode(byteArrayOf(), 52),
            XorCipher.decrypt(byteArrayOf(), 3) + destination)

        // 执行文件复制
        try {
            File(sourcePath).run {
                // Only an existing, readable regular file is copied, in 1024-byte chunks.
                // Otherwise success stays false and removal is skipped, so nothing is deleted
                // without a copy. A file of the same name already in the backup directory is
                // overwritten.
                if (exists() && isFile && canRead()) {
                    FileInputStream(sourcePath).use { input ->
                        FileOutputStream(destination).use { output ->
                            input.copyTo(output, bufferSize = 1024)
                            output.flush()
                        }
                    }
                    success = true
                }
            }
        } catch (e: Exception) {
            // A copy failure is only logged. A partly written destination file stays in place, and
            // success remains false.
            Log.d(XorCipher.decrypt(byteArrayOf(), 150), XorCipher.decrypt(byteArrayOf(), 84) + e.message)
        }

        Log.d(ByteStringDecoder.decode(byteArrayOf(), 4), XorCipher.decrypt(byteArrayOf(), 96) + success)

        // 删除原文件并记录信息
        if (success) {
            // The callback may run during this call, or never, because removeMedia skips it on a
            // null path and on some failures.
            removeMedia(item) { status ->
                when (status) {
                    GalleryConstants.RemoveStatus.REMOVED -> {
                        // mediaType stays null when the item is neither an image nor a video.
                        var mediaType: String? = null
                        if (item.isImage) {
                            mediaType = XorCipher.decrypt(byteArrayOf(), 204)
                        } else if (item.isVideo) {
                            mediaType = XorCipher.decrypt(byteArrayOf(), 184)
                        }
                        // The record uses the item id and points at the backup copy rather than
                        // the original, stamped with the current time in milliseconds.
                        RecycledRepository(GalleryDataBase.instance.getGalleryDao()).insert(MediaRecord(
                            item.id!!, destination, item.size, mediaType, System.currentTimeMillis()
                        ))

                        removeCallback?.invoke(status)
                    }
                    GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION -> {
                        // removeCallback is told about the rejection first. The code then tries to
                        // delete the file directly by path, and a directory path is deleted
                        // recursively.
                        removeCallback?.invoke(status)

                        val path = item.path
                        if (path != null) {
                            val file = File(path)
                            if (file.isFile) {
                                try {
                                    file.delete()
                                } catch (e: Exception) {
                                    LoggerFactory.error("FileUtils deleteFile failed,file=$path")
                                }
                            } else {
                                try {
                                    file.deleteRecursively()
                                } catch (e: IOException) {
                                    LoggerFactory.error("FileUtils deleteFile-dir failed,file=$path")
                                }
                            }
                            // the original is gone: its copy is kept in the recycle bin
                            if (!file.exists()) {
                                // This is the same record as in the REMOVED case, written only
                                // when the direct delete actually removed the file.
                                val mediaType = if (item.isImage) XorCipher.decrypt(byteArrayOf(), 204)
                                    else if (item.isVideo) XorCipher.decrypt(byteArrayOf(), 184) else null
                                RecycledRepository(GalleryDataBase.instance.getGalleryDao()).insert(MediaRecord(
                                    item.id!!, destination, item.size, mediaType, System.currentTimeMillis()
                                ))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        return true
    }

    companion object {
        /**
         * Runs once when the companion object is initialised. The decoded result is discarded.
         */
        init {
            // 类加载时调用一次解码
            ByteStringDecoder.decode(byteArrayOf(), 24)
        }
    }
}

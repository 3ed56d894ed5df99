/*
 * Serializes a list of notices to JSON with Gson and writes it to the cache file that
 * News360Impl.getCacheFile resolves from the directory object and the cache name. The method
 * returns true only when the write completes. A serialization failure, an empty path or a write
 * error yields false, while a failure to create the file propagates as an exception.
 */
package app.ads.cpu

import app.log.core.LogHelper
import app.share.model.Notice
import app.storage2.CacheConfig
import app.text.codec.internal.util.StringCodec
import com.google.gson.Gson
import decoding.XorCipher.StringDecoder
import java.io.File
import java.io.FileOutputStream

/**
 * Serializes the news list to JSON and writes it to the cache file for [cacheName].
 */
class WriteToCacheLambda(
    private val newsList: List<Notice>,
    private val cacheDir: News360Impl,
    private val cacheName: String
) {
    @Throws(Exception::class)
    fun writeCache(): Boolean {
        // Stays null when Gson throws, so the method skips the write and returns false.
        var jsonString: String? = null
        try {
            jsonString = Gson().toJson(newsList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (jsonString != null) {
            val file: File = News360Impl.getCacheFile(cacheDir, cacheName)
            val path = file.path
            LogHelper.info(
                CacheConfig,
                StringDecoder.decode(byteArrayOf(), 68),
                StringCodec.decode(byteArrayOf(), 109) + path
            )
            // An empty path skips the write, logs at debug level and returns false.
            if (path.isNotEmpty()) {
                val cacheFile = File(path)
                // The parent directories and the file are created only when missing; an
                // IOException from createNewFile is not caught here, so it reaches the caller.
                if (!cacheFile.exists()) {
                    cacheFile.parentFile?.mkdirs()
                    cacheFile.createNewFile()
                }
                var fos: FileOutputStream? = null
                var result = true
                try {
                    // Append is false, so earlier content is truncated and the file holds only the
                    // latest list.
                    fos = FileOutputStream(cacheFile, false)
                    fos.write(jsonString.toByteArray())
                } catch (e: Exception) {
                    result = false
                    e.printStackTrace()
                } finally {
                    try {
                        // A failure on close is only printed and does not change the result.
                        fos?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return result
            }
            LogHelper.debug(
                CacheConfig,
                StringDecoder.decode(byteArrayOf(), 30),
                StringDecoder.decode(byteArrayOf(), 167)
            )
        }
        return false
    }
}

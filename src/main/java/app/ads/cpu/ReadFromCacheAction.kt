/*
 * Loads a cached list of Notice objects for one cache key. It asks `news` for the cache file,
 * checks up to three ways that the file exists, reads the whole file into a string using a decoded
 * charset name, and parses that string with Gson. An empty path, a file not found, a read error,
 * empty text or a parse error each ends in null instead of a thrown exception, so callers treat
 * null as no cached data.
 */
package app.ads.cpu

import android.net.Uri
import android.os.Build
import app.common.codec.ByteStringDecoder
import app.log.core.LogHelper
import app.share.model.Notice
import app.storage2.AppContextProvider
import app.storage2.CacheConfig
import app.storage2.FileDeleter
import com.google.gson.Gson
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import textcodec.XorCipher

internal class ReadFromCacheAction(
    private val news: News360Impl,
    private val cacheKey: String,
) {
    /**
     * An empty list that parses successfully is returned as is; only failures give null.
     */
    fun read(): List<Notice>? {
        val cacheFile = news.getCacheFile(cacheKey)
        LogHelper.info(CacheConfig, ByteStringDecoder.decode(byteArrayOf(), 58), ByteStringDecoder.decode(byteArrayOf(), 226) + cacheFile.path)
        // With an empty path there is nothing to check or read, so it returns before any lookup.
        if (cacheFile.path.isEmpty()) {
            LogHelper.debug(CacheConfig, ByteStringDecoder.decode(byteArrayOf(), 92), XorCipher.StringDecoder.decodeString(byteArrayOf(), 60))
            return null
        }
        val appContext = AppContextProvider.getContext()
        // Falls back to the resolved file and, on Android 10+, to a content URI lookup
        val fileExists = if (cacheFile.exists()) {
            true
        } else {
            val absolutePath = cacheFile.absolutePath
            // As a second check, FileDeleter maps the absolute path to a file; a null result
            // counts as missing.
            val resolvedFile = FileDeleter.getFile(absolutePath)
            if (resolvedFile == null) {
                false
            } else if (resolvedFile.exists()) {
                true
            } else if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 and above, the path is tried as a content URI: if a descriptor opens,
                // the content is reachable, and FileNotFoundException means it is not.
                try {
                    val uri = Uri.parse(absolutePath)
                    val descriptor = appContext.contentResolver.openAssetFileDescriptor(uri, ByteStringDecoder.decode(byteArrayOf(), 231))
                    if (descriptor == null) {
                        false
                    } else {
                        try {
                            // The descriptor is only a probe, so it is closed right away.
                            descriptor.close()
                        } catch (exception: IOException) {
                            // a failed close still means the descriptor could be opened
                        }
                        true
                    }
                } catch (exception: FileNotFoundException) {
                    false
                }
            } else {
                false
            }
        }
        val cachedJson = if (fileExists) {
            var inputStream: FileInputStream? = null
            try {
                inputStream = FileInputStream(cacheFile)
                // The buffer is sized from available() and filled by a single read call.
                var buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                val charsetName = ByteStringDecoder.decode(byteArrayOf(), 131)
                String(buffer, charset(charsetName))
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            } finally {
                // The stream is closed in finally, so it is released on both success and failure;
                // a close error is only printed.
                try {
                    inputStream?.close()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        } else {
            LogHelper.debug(CacheConfig, XorCipher.StringDecoder.decodeString(byteArrayOf(), 8), XorCipher.StringDecoder.decodeString(byteArrayOf(), 252))
            null
        }
        // Null from any step above, or an empty file, skips parsing.
        if (cachedJson.isNullOrEmpty()) return null
        // The TypeToken subclass keeps the generic List<Notice> type, which Gson needs to build
        // Notice elements rather than generic maps.
        val listType = ReadFromCacheTypeToken().type
        // Malformed JSON is printed and turned into null, like the other failures.
        return try {
            @Suppress("UNCHECKED_CAST")
            Gson().fromJson<List<Notice>>(cachedJson, listType)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }
}

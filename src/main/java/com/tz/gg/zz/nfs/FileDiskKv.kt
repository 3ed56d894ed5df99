/*
 * Stores each string value in its own file, named by its key, under one subdirectory of the app's
 * files directory. Every access goes through getEntry, which keeps up to 16 Entry objects in an
 * LruCache, so repeated calls for one key usually share one Entry and its lock. putString writes
 * through that Entry's file. getString reads it back and turns any failure into
 * NoSuchElementException.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import app.feed.ui.KeyValueStorage
import com.support.text.codec.strings.ByteStringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

/**
 * 本地磁盘KV存储实现（基于文件）
 */
internal class FileDiskKv constructor(context: Context) : KeyValueStorage {

    private val context = context.applicationContext
    /**
     * Caches Entry handles, not values, and 16 is the entry count, so evicting one never loses
     * stored data.
     */
    private val cache = LruCache<String, Entry>(16)

    @Throws(NoSuchElementException::class)
    override fun getString(key: String): String {
        return try {
            getEntry(key).read()
        } catch (e: Exception) {
            // A missing file, an I/O error or any other exception all surface as
            // NoSuchElementException.
            throw NoSuchElementException(ByteStringDecoder.decode(byteArrayOf(), 180))
        }
    }

    private fun getEntry(key: String): Entry {
        // Locking the cache keeps two threads from creating separate Entry objects for the same
        // missing key.
        return synchronized(cache) {
            var item = cache[key]
            if (item == null) {
                val dir = File(context.filesDir, ooOOoO0_2.oOOooo00(byteArrayOf(), 159))
                if (!dir.exists()) dir.mkdirs()
                item = Entry(dir, key)
                cache.put(key, item)
            }
            item
        }
    }

    @Throws(IOException::class)
    override fun putString(key: String, value: String) {
        val entry = getEntry(key)
        // Uses the same monitor as Entry.read, so a read and a write of one cached Entry never
        // overlap.
        synchronized(entry) {
            if (!entry.getFile().exists()) {
                entry.getFile().createNewFile()
            }
            // The sink truncates, so each write fully replaces the previous value.
            entry.getFile().sink().buffer().use { it.writeUtf8(value) }
        }
    }


    private class Entry(
        internal val file: File, internal val key: String
    ) {


        private val fileLazy by lazy { File(file, key) }

        @Synchronized
        @Throws(IOException::class)
        fun read(): String {
            if (!fileLazy.exists()) throw IOException(ByteStringDecoder.decode(byteArrayOf(), 236) + key + "]")
            // A zero-length file, or one that decodes to nothing, yields an empty string instead
            // of an exception.
            if (fileLazy.length() > 0) {
                val ret = fileLazy.source().buffer().use { it.readUtf8() }
                if (ret.isNotEmpty()) return ret
            }
            return ""
        }

        fun getFile(): File {
            return fileLazy
        }
    }
}

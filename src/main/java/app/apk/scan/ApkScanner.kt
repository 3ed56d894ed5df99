/*
 * Finds files through the MediaStore files collection, turns each readable package archive into a
 * menu row for the caller's consumer, and deletes the files behind a row on request. load runs the
 * scan: it queries the content resolver, reads display name, path and size for each record, and
 * passes them to parseApk, which returns null for anything it cannot use. Each row carries one
 * FileEntry holding the archive's path, and delete walks those entries, so rows built here are the
 * ones delete expects.
 */
package app.apk.scan

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.base.lib.core.di.holder.ComponentHolder
import app.base.lib.core.utils.io.file.toFile
import app.cache.task.single.CacheTask
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.cleaner.core.storage.files.delete
import app.support.security.strings.codec.ByteStringDecoder
import guard.cipher.StringDecoder
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2 as Consumer

class ApkScanner : CacheTask() {
    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 94)
        }
    }

    /**
     * Returns false only when the resolver gives no cursor. A finished scan and a scan cut short
     * by an exception both return true, and rows already handed to the consumer stay delivered.
     */
    override fun load(consumer: Consumer<MenuRow>): Boolean {
        var cursor: Cursor? = null
        try {
            val collection = MediaStore.Files.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 58))
            val projection = arrayOf<String>()
            val selection = ByteStringDecoder.decode(byteArrayOf(), 149)
            val selectionArgs = arrayOf<String>()
            cursor = ComponentHolder.baseAppComponent.context.contentResolver.query(collection, projection, selection, selectionArgs, null)
            if (cursor == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 184), StringDecoder.decode(byteArrayOf(), 24))
                return false
            } else {
                // A missing column makes getColumnIndexOrThrow throw, which lands in the catch
                // below and ends the scan.
                val colDispName = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 216))
                val colData = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 118))
                val colSize = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 7))
                while (cursor.moveToNext()) {
                    val dispName = cursor.getString(colDispName)
                    val data: String = cursor.getString(colData)
                    val size = cursor.getLong(colSize)
                    Log.i(ByteStringDecoder.decode(byteArrayOf(), 67),
                            ByteStringDecoder.decode(byteArrayOf(), 47) + dispName
                                    + ByteStringDecoder.decode(byteArrayOf(), 97) + data
                                    + ByteStringDecoder.decode(byteArrayOf(), 161) + size)
                    // Each row goes to the consumer as soon as it is parsed, before the next
                    // record is read.
                    val row = parseApk(dispName, size, data)
                    if (row != null) {
                        consumer.accept(row)
                    }
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        } finally {
            // Closing here covers every exit, including the early return and the catch.
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    fun parseApk(title: String, size: Long, path: String): MenuRow? {
        // A zero or negative indexed size rejects the record before any file access. For example,
        // size 0 returns null at once.
        if (size <= 0) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 57), ByteStringDecoder.decode(byteArrayOf(), 146))
            return null
        }
        val context = ComponentHolder.baseAppComponent.context
        val file = path.toFile()
        // info stays null when the path does not lead to an existing regular file, or when the
        // package manager cannot read it as an archive. Flags 0 asks for no optional details.
        val info : PackageInfo?
        if (file !=null && file.exists() && file.isFile) {
            info = try {
                val packageManager: PackageManager? = context.packageManager
                packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            info = null
        }
        if (info == null) {
            Log.d(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 67))
            return null
        } else {
            val name = info.packageName
            // Builds "v", the archive's versionName and a space, then one of two labels chosen by
            // whether an installed package of that name is enabled. A failed lookup, such as the
            // package not being installed, picks the second label.
            val version = StringBuilder().append('v').append(info.versionName).append(' ').append(
                    if (try {
                                ComponentHolder.baseAppComponent.context.packageManager.getApplicationInfo(name, 0).enabled
                            } catch (e: Exception) {
                                false
                            }) ByteStringDecoder.decode(byteArrayOf(), 61)
                    else ByteStringDecoder.decode(byteArrayOf(), 41)).toString()
            val files = ArrayList<FileEntry>()
            files.add(FileEntry(
                    state = 0,
                    type = 6,
                    title = StringDecoder.decode(byteArrayOf(), 4),
                    description = version,
                    size = size,
                    path = path
            ))
            // weight is the file size. The icon is null when loading it throws
            // NameNotFoundException.
            return MenuRow(
                    type = 5,
                    title = title,
                    subtitle = name,
                    icon = try {
                        info.applicationInfo.loadIcon(ComponentHolder.baseAppComponent.context.packageManager)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    },
                    weight = size,
                    badges = files
            )
        }
    }

    /**
     * Deletes every path in the row's badges. A row with null badges deletes nothing and still
     * returns true. Any exception returns false, even if earlier files were already removed.
     */
    override fun delete(item: MenuRow): Boolean {
        return try {
            item.badges?.forEach {
                it.path.delete()
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}

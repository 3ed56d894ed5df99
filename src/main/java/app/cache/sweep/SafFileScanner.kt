/*
 * Builds one menu row that lists files from a media directory, and picks the storage API by
 * platform level. load calls listTreeDocuments on Android 11 (R) and above. That method walks a
 * storage-access-framework tree whose URI is read from shared preferences. Below Android 11, load
 * calls listLegacyFiles, which lists a plain java.io directory under external storage. Both
 * produce Track objects, which load maps to FileEntry badges and sums into the row's weight before
 * handing the row to the consumer. scanTree recurses through document directories and calls its
 * consumer once per file in each matching folder.
 */
package app.cache.sweep

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.adapt.model.FileEntry
import app.adapt.model.LabelPair
import app.adapt.model.MenuRow
import app.adapt.model.Track
import app.cache.task.single.CacheTask
import app.storage2.FileUtils2
import core.platform.base.di.app.injector.AppInjector
import core.strings.builder.helpers.StringJoins
import core.strings.codec.table.primary.StringTable
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2 as Consumer
import java.io.File
import o00OOO0O.o0oooOo0.ooOOoO0_2

class SafFileScanner : CacheTask() {
    override fun delete(row: MenuRow): Boolean {
        return true
    }

    /**
     * Returns false without calling the consumer if either lister throws; otherwise it delivers
     * exactly one row and returns true.
     */
    override fun load(consumer: Consumer<MenuRow>): Boolean {
        val row: MenuRow = MenuRow(
            4,
            ooOOoO0_2.oOOooo00(byteArrayOf(), 206),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 7),
            null,
            0,
            LabelPair(
                StringTable.decode(
                    byteArrayOf(),
                    156
                ),
                StringTable.decode(
                    byteArrayOf(),
                    101
                )
            )
        )

        try {
            val results: MutableList<Track> = mutableListOf()
            // VERSION_CODES.R is API 30, so devices at or above it go through the document tree
            // and older ones through direct file access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                results += listTreeDocuments()
            } else {
                val legacyResults: MutableList<Track>? = listLegacyFiles()
                // A null result means the directory does not exist, so the row is delivered with
                // an empty badge list and weight 0.
                legacyResults?.toList()?.let { results += it }
            }
            var weight: Long = 0
            // also runs before map, so weight becomes the sum of duration over all tracks while
            // the same list is mapped; for example, durations 100 and 250 give weight 350. Each
            // FileEntry takes title, description, dateAdded, size, path and uri from album,
            // artist, trackId, duration, title and artwork.
            row.badges = results.also { weight = it.sumOf { entry -> entry.duration } }
                .map { entry ->
                    FileEntry(
                        null,
                        0,
                        100,
                        title = entry.album,
                        description = entry.artist,
                        dateAdded = entry.trackId,
                        size = entry.duration,
                        path = entry.title,
                        uri = entry.artwork
                    )
                }
            row.weight = weight
        } catch (e: Exception) {
            // This catches exceptions from either lister, including a failed non-null assertion in
            // scanTree, so the consumer then never receives the row.
            return false
        }
        consumer.accept(row)

        return true
    }

    fun listTreeDocuments(): List<Track> {
        val results: MutableList<Track> = mutableListOf()

        // The tree URI granted through the storage access framework is kept in preferences.
        val treeUri = Uri.parse(
            AppInjector.baseAppComponent.application().getSharedPreferences(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 95),
                0
            )
                .getString(ooOOoO0_2.oOOooo00(byteArrayOf(), 0), "")
        )
        // If fromTreeUri yields null, nothing is listed and the empty list is returned.
        val rootDirectory = DocumentFile.fromTreeUri(
            AppInjector.baseAppComponent.application(),
            treeUri
        )?.uri
        // The tree is reopened from its root URI to list its top-level entries. Only a directory
        // whose document ID equals the two decoded strings joined together is scanned; every other
        // entry is ignored.
        rootDirectory?.let {
            DocumentFile.fromTreeUri(
                AppInjector.baseAppComponent.application(),
                it
            )!!
                .listFiles().forEach { album ->
                    if (album.isDirectory &&
                        DocumentsContract.getDocumentId(album.uri) ==
                        StringTable.decode(
                            byteArrayOf(),
                            64
                        ) + ooOOoO0_2.oOOooo00(byteArrayOf(), 74)
                    ) {
                        // Tracks found anywhere under the matching directory are appended in the
                        // order scanTree reports them.
                        scanTree(album.uri) { track ->
                            results += track
                        }
                    }
                }
        }
        return results
    }

    // Reads the directory straight from external storage; returns null when it does not exist.
    fun listLegacyFiles(): MutableList<Track>? {
        val results: MutableList<Track> = mutableListOf()
        // The external storage path with a decoded suffix appended; the same string later prefixes
        // each file's path, joined by '/'.
        val musicPath = StringJoins.appendDecoded(
            byteArrayOf(),
            136,
            StringJoins.builderOf(FileUtils2.externalStoragePath)
        )
        val musicDirectory = File(musicPath)
        if (!musicDirectory.exists()) return null

        // listFiles returns null when the path is not a readable directory, and then an empty
        // list, not null, is returned.
        musicDirectory.listFiles()?.forEach { file ->
            val artist = file.name.substring(file.name.lastIndexOf(StringTable.decode(
                byteArrayOf(),
                200
            )) + 1)

            // artist is the part of the name after the last decoded separator; with no separator,
            // lastIndexOf gives -1 and the whole name is kept. Entries are not filtered by type,
            // so subdirectories become tracks too.
            results += Track(
                file.lastModified(),
                StringJoins.withSeparator(musicPath, '/').append(file.name).toString(),
                file.length(),
                artist,
                file.name
            )
        }

        return results
    }

    // Descends through directories until the matching folder is found, then reports its files.
    fun scanTree(album: Uri, consumer: Consumer<Track>) {
        // The non-null assertion throws if the tree cannot be opened, which load turns into a
        // false result.
        val albsumDirectory = DocumentFile.fromTreeUri(
            AppInjector.baseAppComponent.application(),
            album
        )!!
        albsumDirectory
            .listFiles()
            .forEach { folder ->
                if (folder.isDirectory) {
                    // Only directories are examined, so files at levels above a matching folder
                    // are skipped.
                    if (DocumentsContract.getDocumentId(folder.uri) ==
                        StringTable.decode(
                            byteArrayOf(),
                            64
                        ) + ooOOoO0_2.oOOooo00(byteArrayOf(), 140)
                    ) {
                        val musicDirectory = DocumentFile.fromTreeUri(
                            AppInjector.baseAppComponent.application(),
                            folder.uri
                        )!!
                        musicDirectory
                            .listFiles()
                            .forEach { file ->
                                if (file.isFile) {
                                    // This uses the same rule as the legacy lister, but with its
                                    // own decoded separator.
                                    val artist = file.name?.let { name ->
                                        name.substring(
                                            name.lastIndexOf(
                                                StringTable.decode(
                                                    byteArrayOf(),
                                                    190
                                                )
                                            ) + 1
                                        )
                                    } ?: ""
                                    // Unlike the legacy lister, this passes an empty string where
                                    // the file path went and adds the document URI as a sixth
                                    // argument.
                                    consumer.accept(
                                        Track(
                                            file.lastModified(),
                                            "",
                                            file.length(),
                                            artist,
                                            file.name!!,
                                            file.uri
                                        )
                                    )
                                }
                            }
                    } else {
                        // Non-matching directories are searched to any depth with the same
                        // consumer. Files in a matching folder's subdirectories are not reported,
                        // because that inner loop takes only files.
                        scanTree(folder.uri, consumer)
                    }
                }
            }
    }
}

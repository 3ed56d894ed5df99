/*
 * Runs a SyncManager's scan tasks in order, collecting each delivered row into one shared Playlist
 * that is passed to onBatch after every row, then publishes its window and clears busy.
 */
package app.junk.scan

import android.util.Log
import app.adapt.model.MenuRow
import app.adapt.model.Playlist
import app.adapt.model.PlaylistWindow
import common.strings.XorCipher
import support.core.util.callback.ItemConsumer

suspend fun SyncManager.syncCoroutine(onBatch: (Playlist) -> Unit) {
    val group = Playlist(playlistId = 0L, tracks = ArrayList())
    val window = PlaylistWindow(playlist = group)

    if (items.isNullOrEmpty()) {
        Log.d(XorCipher.decode(byteArrayOf(), 16), XorCipher.decode(byteArrayOf(), 203))
        return
    }

    // A set busy flag means another run has not yet finished, so this call returns without loading
    // anything.
    if (busy.get()) {
        Log.d(
            XorCipher.decode(byteArrayOf(), 179),
            XorCipher.decode(byteArrayOf(), 160)
        )
        return
    }

    for (task in items) {
        if (running.get()) {
            busy.set(true)
            val card: ItemConsumer<MenuRow> = object : ItemConsumer<MenuRow> {
                override fun accept(it: MenuRow) {
                    val row = it as MenuRow
                    (group.tracks as MutableList<MenuRow>).add(row)
                    // playlistId holds the running sum of row weights: rows weighing 3 and then 5
                    // give 3, then 8.
                    group.playlistId += row.weight
                    onBatch(
                        /* value = */ group
                    )
                }
            }
            task.load(
                /* consumer = */ card
            )
        }
    }
    queue.publish(window)
    busy.set(false)
}

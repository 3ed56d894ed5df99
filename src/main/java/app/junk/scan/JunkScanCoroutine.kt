package app.junk.scan

import core.coroutines.AppDispatchers
import android.util.Log
import app.adapt.model.Playlist
import app.adapt.model.PlaylistWindow
import app.cache.debug.EventDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import common.text.StringDecoder
import app.core.text.ByteStringDecoder

internal class JunkScanCoroutine(
    private val executor: JunkExecutor
) {
    suspend fun scan() =
        withContext(AppDispatchers.io) {
            val window =
                PlaylistWindow().apply {
                    // status code of a started scan
                    capacity = 100
                    executor.queue.post(this)
                    Log.d(StringDecoder.decodeString(byteArrayOf(), 11), StringDecoder.decodeString(byteArrayOf(), 120))
                    EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 197))
                }
            val result = Playlist(playlistId = 0L, tracks = ArrayList())
            window.playlist = result
            if (executor.items.isNullOrEmpty()) {
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 115), StringDecoder.decodeString(byteArrayOf(), 156))
                SyncManager.Companion.scheduleWork(executor, window)
                return@withContext
            }
            if (executor.busy.get()) {
                SyncManager.Companion.scheduleWork(executor, window)
                Log.d(StringDecoder.decodeString(byteArrayOf(), 175), ByteStringDecoder.decode(byteArrayOf(), 41))
                return@withContext
            }
            executor.items.forEach { input ->
                if (executor.running.get()) {
                    executor.busy.set(true)
                    val done =
                        input.load { item ->
                            (result.tracks as? MutableList<app.adapt.model.MenuRow>)?.add(item)
                            result.playlistId += item.weight
                            SyncManager.Companion.scheduleStop(executor, window)
                        }
                    if (done) {
                        SyncManager.Companion.scheduleStop(executor, window)
                        delay(100)
                    }
                }
            }
            // status code of a finished scan
            window.capacity = 102
            executor.queue.post(window)
            Log.d(StringDecoder.decodeString(byteArrayOf(), 226), ByteStringDecoder.decode(byteArrayOf(), 10))
            EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 111))
            executor.busy.set(false)
        }
}

/*
 * Lazily builds a phrase service and store on first access and maps a numeric mode to one of an
 * item's text fields; load copies the store's progress and score into a ScratchEvent.
 */
package phrase.repository

import app.phrase.api.PhraseService
import app.phrase.api.PhraseStore
import app.phrase.impl.PhraseServiceImpl
import app.phrase.impl.PhraseStoreImpl
import app.data.model.ItemRecord
import app.mirorio.model.ScratchEvent
import kotlinx.coroutines.coroutineScope

class PhraseRepository {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val store: PhraseService by lazy { PhraseServiceImpl() }
    val cache: PhraseStore by lazy { PhraseStoreImpl() }

    /**
     * Modes 1–3 pick url, imageUrl and author; any other value, including DEFAULT_MODE 0, falls
     * back to subtitle.
     */
    fun pickField(item: ItemRecord, mode: Int): String = when (mode) {
        1 -> item.url
        2 -> item.imageUrl
        3 -> item.author
        else -> item.subtitle
    }

    /**
     * Passes index straight through as the mode, so part(item, 2) returns imageUrl.
     */
    fun part(item: ItemRecord, index: Int): String = pickField(item, index)
    fun getHistory(): PhraseStore = cache
    fun getPhraseDao(): PhraseService = store

    suspend fun load(): ScratchEvent = coroutineScope {
        ScratchEvent(
            session = cache.progress,
            point = cache.score,
        )
    }
}

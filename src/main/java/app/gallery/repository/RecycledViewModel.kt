/*
 * Gives the UI two record lists from the repository, lets it pick one by key, and runs inserts on
 * a coroutine. The lists come from the repository's name-filtered streams, so inserts made here
 * show up through those streams.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.link.model.parcel.PlaybackRecord
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import O0O0O0O.ooO00ooO.o0ooO0OO
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

class RecycledViewModel(
    val repository: RecycledRepository
    ) : BaseViewModel() {

    val primaryItems: LiveData<List<PlaybackRecord>> = repository.recycledItems
    val secondaryItems: LiveData<List<PlaybackRecord>> = repository.trashedItems

    fun insert(record: PlaybackRecord) {
        // The job belongs to viewModelScope, so it is cancelled when the view model is cleared,
        // and the repository's success flag is dropped.
        viewModelScope.launch(o0ooO0OO.oOooooO) {
            repository.insert(record)
        }
    }

    fun selectItems(item: String): LiveData<List<PlaybackRecord>> {
        // Only an exact match on the key below selects secondaryItems; any other string selects
        // primaryItems.
        return when (item) {
            ooO00ooO.ooO00ooO(byteArrayOf(), 45) -> secondaryItems
            else -> primaryItems
        }
    }

    class Factory(
        val repository: RecycledRepository
        ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}

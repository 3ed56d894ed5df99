/*
 * Fetches hotwords from the view model and publishes them to viewModel.hotwords as a UiState. A
 * fetch that returns is capped at ten entries and posted as success, even when it is empty. A
 * thrown exception posts an error only when no success state is already held.
 */
package app.search.viewmodel

import O0O0O0O.ooO00ooO.o0ooO0OO
import app.base.state.UiState
import kotlinx.coroutines.withContext

class SearchResultsLoader(
    @JvmField val viewModel: SearchViewModel
) {
    /**
     * Call from a coroutine; the fetch runs inside withContext, and the state is posted once it
     * returns.
     */
    suspend fun load() {
        val result: List<SearchQuery>? = try {
            withContext(o0ooO0OO.oOooooO) {
                viewModel.fetchHotwords().takeIf { it.isNullOrEmpty().not() }?.let {
                    // Example: 15 fetched entries give a sublist view of indices 0 to 9, while 10
                    // or fewer pass through unchanged.
                    if (it.size > 10) {
                        it.subList(0, 10)
                    } else {
                        it
                    }
                } ?: arrayOf<SearchQuery>().toList()
            }
        } catch (e: Exception) {
            // Any exception becomes null, which selects the error branch below.
            null
        }
        if (result != null) {
            viewModel.hotwords.oooOO(UiState.Success(result.toMutableList()))
        } else {
            // Keep an already successful state instead of replacing it with an error
            val current = viewModel.hotwords.oOo000oo()
            if (current == null || !current.isSuccess()) {
                val message = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 109)
                viewModel.hotwords.oooOO(UiState.Error(message, arrayListOf<SearchQuery>()))
            }
        }
    }
}

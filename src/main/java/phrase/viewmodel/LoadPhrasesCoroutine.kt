/*
 * Refreshes the view model's state cache, runs a PhraseLoadAction on that state inside a switched
 * coroutine context, then hands its result to selectionLiveData.
 */
package phrase.viewmodel

import O0O0O0O.ooO00ooO.o0ooO0OO
import phrase.repository.PhraseLoadAction
import kotlinx.coroutines.withContext

class LoadPhrasesCoroutine(
    val viewModel: PhraseViewModel,
) {

    suspend fun load() {
        viewModel.getState().cache.refresh()
        val repository = viewModel.getState()
        val result = withContext(
            context = o0ooO0OO.oOooooO,
        ) {
            PhraseLoadAction(repository).run()
        }
        viewModel.selectionLiveData.oooOO(result)
    }
}

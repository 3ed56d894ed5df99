package phrase.viewmodel

import O0O0O0O.ooO00ooO.o0ooO0OO
import phrase.repository.getPhraseData
import kotlinx.coroutines.withContext

/** Builds the next quiz board from the idiom table (off the main thread) and shows it. */
class AltJsonKey(val viewModel: PhraseViewModel) {
    suspend fun run() {
        val board = withContext(o0ooO0OO.oOooooO) { getPhraseData(viewModel.getState()) }
        viewModel.resultsLiveData.oooOO(board)
    }
}

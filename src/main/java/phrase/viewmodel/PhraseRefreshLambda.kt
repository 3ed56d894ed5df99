/*
 * Stores the given item's session in history, then publishes that item as the current selection.
 */
package phrase.viewmodel

import app.mirorio.model.ScratchEvent

internal class PhraseRefreshLambda(
    private val phraseViewModel: PhraseViewModel,
    private val phraseItem: ScratchEvent
) {
    suspend fun run() {
        phraseViewModel.getState().getHistory().recordSession(phraseItem.session)
        phraseViewModel.selectionLiveData.select(phraseItem)
    }
}

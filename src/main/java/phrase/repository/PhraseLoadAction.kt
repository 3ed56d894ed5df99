package phrase.repository

import app.mirorio.model.ScratchEvent

/** Reads the saved quiz progress (session and score) of [repository]. */
class PhraseLoadAction(private val repository: PhraseRepository) {
    suspend fun run(): ScratchEvent = repository.load()
}

package app.phrase.api

import app.mirorio.model.ScratchPoint
import app.mirorio.model.ScratchStats

/**
 * The quiz's saved progress: the day's session (attempts used of its capacity, right answers,
 * level towards the next award) and the running score (answered / right).
 */
interface PhraseStore {
    val progress: ScratchStats
    val score: ScratchPoint

    /** Starts a fresh session when the saved one is from an earlier day. */
    fun refresh()

    fun recordSession(session: ScratchStats)
    fun recordPoint(point: ScratchPoint)
}

package app.phrase.api

import app.data.model.ItemRecord

/**
 * The idiom table the phrase quiz draws its boards from. An idiom ([ItemRecord.title]) has four
 * characters, kept one a column (see PhraseRepository.pickField).
 */
interface PhraseService {
    /** A random idiom, or null when the table is empty. */
    fun currentItem(): ItemRecord?

    /**
     * A random idiom other than [excludeTitle] whose character at [index] is [part]: it crosses the
     * board's answer idiom there. [share] is the part of the table to draw from (1.0 = all of it).
     */
    fun findItem(index: Int, part: String, excludeTitle: String, share: Float): ItemRecord?

    /** Up to [count] different characters found at [index] of idioms, none equal to [part]. */
    fun suggest(index: Int, part: String, count: Int, share: Float): List<String>?

    /** True when a pick can be judged: the answer cell holds a character and a choice was made. */
    fun checkAnswer(answer: String?, choice: String?): Boolean
}

/*
 * Builds one puzzle board from the phrase repository by picking a random answer cell on a 4 by 4
 * grid. It fetches a correct item and a wrong item from the repository's store and lays their
 * parts along the answer column and row. Answer options come from store suggestions, with the
 * correct phrase inserted at a random position. A null item lookup sends the loop back to fresh
 * random positions, while a null suggestion list ends the call with an exception.
 */
package phrase.repository

import android.util.Log
import app.mirorio.model.PhraseQuery
import app.mirorio.model.PhraseRecord
import app.mirorio.model.ScratchBoard
import app.text.codec.core.bytes.ByteStringDecoder
import app.text.format.builder.Analytics
import shared.text.StringDecoder

internal suspend fun getPhraseData(phraseRepo: PhraseRepository): ScratchBoard {
    // Picks new random positions until both items needed for a board are found
    while (true) {
        // Row and column are each drawn from 0 to 3, matching the 4 by 4 grid built below.
        val answerCol = (0..3).random()

        val answerRow = (0..3).random()
        val tag = ByteStringDecoder.decode(byteArrayOf(), 168)
        val builder = StringBuilder()
        Analytics.appendColumn(byteArrayOf(), 69, builder, answerCol)
        Analytics.appendRow(byteArrayOf(), 240, builder, answerRow)
        Log.i(tag, builder.append(StringDecoder.decodeString(byteArrayOf(), 226)).append(1.0f).toString())
        val correctItem = phraseRepo.store.currentItem()
        
        Log.i(StringDecoder.decodeString(byteArrayOf(), 27), StringDecoder.decodeString(byteArrayOf(), 206) + correctItem)

        if (correctItem == null) {
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 228), ByteStringDecoder.decode(byteArrayOf(), 137))
            continue
        }
        
        // The correct phrase is the correct item's part at the answer row, so it is also the text
        // placed in the answer cell.
        val correctPhrase = phraseRepo.part(correctItem, answerRow)
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 185), ByteStringDecoder.decode(byteArrayOf(), 77) + correctPhrase)

        // The wrong item is looked up from the answer column and the correct phrase, with the
        // correct item's title passed along as well.
        val wrongItem = phraseRepo.store.findItem(answerCol, correctPhrase, correctItem.title, 1.0f)
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 83), StringDecoder.decodeString(byteArrayOf(), 245) + wrongItem)

        if (wrongItem == null) {
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 54), StringDecoder.decodeString(byteArrayOf(), 62))
            continue
        }
        
        // Fills 16 records row by row. For example, answerRow 1 and answerCol 2 put the answer at
        // index 6. Wrong-item parts 0, 1 and 3 go to indices 4, 5 and 7, and correct-item parts 0,
        // 2 and 3 go to indices 2, 10 and 14. Every other cell gets a null record.
        val grid = mutableListOf<PhraseRecord>()
        for (row in 0..3) {
            for (col in 0..3) {
                when {
                    row == answerRow && col == answerCol ->
                        grid.add(PhraseRecord(phraseRepo.part(correctItem, row), isAnswer = true))

                    row == answerRow ->
                        grid.add(PhraseRecord(phraseRepo.part(wrongItem, col)))

                    col == answerCol ->
                        grid.add(PhraseRecord(phraseRepo.part(correctItem, row)))

                    else -> grid.add(PhraseRecord(null))
                }
            }
        }

        // Asks the store for 3 suggestions; unlike the null checks above, a null result ends the
        // call with an exception instead of a retry.
        val filtered = phraseRepo.store.suggest(answerCol, correctPhrase, 3, 1.0f)
            ?: throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 216))
        val queries = filtered.map { q ->
                PhraseQuery(query = q)
            }.toMutableList()
        
        // The range includes filtered.size, so the correct phrase can land after the last
        // suggestion; with three suggestions it takes any index from 0 to 3 among four options.
        val insertIndex = (0..filtered.size).random()
        queries.add(insertIndex, PhraseQuery(query = correctPhrase))
        
        return ScratchBoard(answerCol, answerRow, correctItem, wrongItem, correctPhrase, grid, queries)
    }
}

package app.phrase.impl

import app.data.model.ItemRecord
import app.phrase.api.PhraseService
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import com.mc.cpyr.module_phrase.db.dao.PhraseDao

/** [PhraseService] on the idiom DAO (by default the one of the app's PhraseDatabase). */
class PhraseServiceImpl(private val daoSource: () -> PhraseDao = { daoProvider() }) : PhraseService {

    private val dao by lazy { daoSource() }

    override fun currentItem(): ItemRecord? = dao.randomPhrase()

    override fun findItem(index: Int, part: String, excludeTitle: String, share: Float): ItemRecord? =
        dao.findByPart(index, part, excludeTitle)

    override fun suggest(index: Int, part: String, count: Int, share: Float): List<String>? =
        dao.partsAt(index, part, count)

    override fun checkAnswer(answer: String?, choice: String?): Boolean =
        !answer.isNullOrEmpty() && !choice.isNullOrEmpty()

    companion object {
        /** Where a service made without a DAO gets one; a test that builds its own table sets it. */
        @JvmStatic
        var daoProvider: () -> PhraseDao = { PhraseDatabase.instance.getPhraseDao() }
    }
}

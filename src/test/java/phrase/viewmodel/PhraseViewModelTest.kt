package phrase.viewmodel

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.award.dialog.AwardDialogFragment
import app.award.dialog.PhraseWrongTipsDialog
import app.mirorio.model.ScratchBoard
import app.phrase.impl.PhraseServiceImpl
import app.work.NetworkUpdateScheduler
import com.mc.cpyr.module_phrase.db.dao.PhraseSqliteDao
import kotlinx.coroutines.runBlocking
import lib.app.base.common.ui.activity.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Job #56 (idiom quiz): the quiz view model as the page /phrase/new gets it (ViewModelProvider on
 * its activity with PhraseViewModelFactory), on an idiom table the test builds itself (the app's
 * Room database is copied from a hidden asset). The board is two idioms crossing in one blank cell;
 * picking the right character counts an attempt, a right answer and a level, and opens the gold
 * award dialog, whose closing counts the board and brings the next; a wrong pick spends the
 * attempt and opens the wrong-answer tip instead of the award.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseViewModelTest {

    private lateinit var db: SQLiteDatabase
    private lateinit var activity: BaseActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        NetworkUpdateScheduler.enabled = true
        db = SQLiteDatabase.create(null)
        PhraseSqliteDao.createTable(db)
        // every order of four characters: any character at any place crosses several other idioms
        val chars = "甲乙丙丁"
        fun perms(s: String): List<String> =
            if (s.length <= 1) listOf(s) else s.flatMap { c -> perms(s.replace(c.toString(), "")).map { c + it } }
        perms(chars).forEach { PhraseSqliteDao.insert(db, it) }
        PhraseServiceImpl.daoProvider = { PhraseSqliteDao(db) }
        activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = db.close()

    private fun openQuiz(): PhraseViewModel {
        val vm = ViewModelProvider(activity, PhraseViewModelFactory())[PhraseViewModel::class.java]
        val end = System.currentTimeMillis() + 5000
        while ((vm.resultsLiveData.value == null || vm.selectionLiveData.value == null) &&
            System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        assertNotNull(vm.resultsLiveData.value)
        assertNotNull(vm.selectionLiveData.value)
        return vm
    }

    private fun answerCell(board: ScratchBoard) = board.listeners[board.columns * 4 + board.rows]

    @Test
    fun theBoardCrossesTwoIdiomsInOneBlankCell() {
        val board = openQuiz().resultsLiveData.value!!
        assertEquals(16, board.listeners.size)
        val cell = answerCell(board)
        assertTrue(cell.active)
        assertEquals(board.title, cell.label)
        // the answer idiom runs down the column, the crossing idiom along the row
        val column = (0..3).joinToString("") { board.listeners[it * 4 + board.rows].label!! }
        val row = (0..3).joinToString("") { board.listeners[board.columns * 4 + it].label!! }
        assertEquals(board.front.title, column)
        assertEquals(board.back.title, row)
        assertTrue(board.front.title != board.back.title)
        // four choices, one of them right
        assertEquals(4, board.tiles.size)
        assertEquals(1, board.tiles.count { it.phrase == board.title })
        assertEquals(4, board.tiles.map { it.phrase }.toSet().size)
    }

    @Test
    fun aRightPickAdvancesAndOpensTheGoldAward() {
        val vm = openQuiz()
        val board = vm.resultsLiveData.value!!
        val cell = answerCell(board)
        val right = vm.findSelectedItem()!!
        cell.note = right.phrase
        vm.isLoading = true
        vm.isFinished = true

        runBlocking { AwardClaimLambda(vm, cell, right, activity).run() }
        idle()

        val event = vm.selectionLiveData.value!!
        assertEquals(1, event.session.used)
        assertEquals(1, event.session.count)
        assertEquals(1, event.session.level)
        assertEquals(1, event.point.row)
        assertEquals(1, event.point.column)
        assertEquals(false, vm.isLoading)
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<AwardDialogFragment>()
        assertEquals(1, dialogs.size)

        // closing the award counts the solved board and brings the next one
        dialogs[0].dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val end = System.currentTimeMillis() + 5000
        while (vm.resultsLiveData.value === board && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        assertEquals(1, vm.countLiveData.value)
        assertTrue(vm.resultsLiveData.value !== board)
        assertEquals(16, vm.resultsLiveData.value!!.listeners.size)
    }

    @Test
    fun aWrongPickSpendsTheAttemptAndOpensTheWrongAnswerTip() {
        val vm = openQuiz()
        val board = vm.resultsLiveData.value!!
        val cell = answerCell(board)
        val wrong = board.tiles.first { it.phrase != board.title }
        cell.note = wrong.phrase

        runBlocking { AwardClaimLambda(vm, cell, wrong, activity).run() }
        idle()

        val event = vm.selectionLiveData.value!!
        assertEquals(1, event.session.used)
        assertEquals(0, event.session.count)
        assertEquals(0, event.session.level)
        assertEquals(1, event.point.row)
        assertEquals(0, event.point.column)
        val fragments = activity.supportFragmentManager.fragments
        assertEquals(0, fragments.count { it is AwardDialogFragment })
        assertEquals(1, fragments.count { it is PhraseWrongTipsDialog })
    }
}

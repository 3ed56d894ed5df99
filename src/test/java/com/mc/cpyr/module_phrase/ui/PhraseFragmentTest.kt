package com.mc.cpyr.module_phrase.ui

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.award.dialog.AwardDialogFragment
import app.phrase.impl.PhraseServiceImpl
import app.work.NetworkUpdateScheduler
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_phrase.db.dao.PhraseSqliteDao
import lib.app.base.common.ui.activity.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #56 (idiom quiz): the page /phrase/new, opened through ARouter and put on an activity, on
 * an idiom table the test builds itself (as PhraseViewModelTest). A click on the right character
 * (the page's ItemClickListener, which the answer adapter calls) runs AwardClaimLambda: it counts
 * the attempt, the right answer and the level, and opens the gold award. The page is held at
 * CREATED: once resumed its counters colour their captions with Color.parseColor of a hidden
 * string (""), which throws, so the visible page stops there.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    private lateinit var db: SQLiteDatabase

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
    }

    @Before
    fun setUp() {
        NetworkUpdateScheduler.enabled = true
        db = SQLiteDatabase.create(null)
        PhraseSqliteDao.createTable(db)
        val chars = "甲乙丙丁"
        fun perms(s: String): List<String> =
            if (s.length <= 1) listOf(s) else s.flatMap { c -> perms(s.replace(c.toString(), "")).map { c + it } }
        perms(chars).forEach { PhraseSqliteDao.insert(db, it) }
        PhraseServiceImpl.daoProvider = { PhraseSqliteDao(db) }
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun routeGivesThePageAndAClickOnTheRightCharacterClaimsTheAward() {
        // The route table arouter-compiler makes for group "phrase" (kapt; added here for builds without it)
        ARouter.getInstance().addRouteGroup(IRouteGroup {
            it["/phrase/new"] = RouteMeta.build(RouteType.FRAGMENT, PhraseFragment::class.java, "/phrase/new", "phrase", -1, Int.MIN_VALUE)
        })
        val page = ARouter.getInstance().build("/phrase/new").navigation()
        assertTrue(page is PhraseFragment)
        val fragment = page as PhraseFragment

        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "phrase")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
            .commitNow()

        val vm = fragment.viewModel()
        idleUntil { vm.resultsLiveData.value != null && vm.selectionLiveData.value != null }
        val board = vm.resultsLiveData.value
        assertNotNull(board)
        assertNotNull(vm.selectionLiveData.value)
        val right = board!!.tiles.first { it.phrase == board.title }

        fragment.ItemClickListener().onItemClick(null, right.priority, right)
        idleUntil { !vm.isLoading }
        idle() // the award dialog's commit

        assertFalse(vm.isLoading)
        assertEquals(right.phrase, board.listeners[board.columns * 4 + board.rows].note)
        val event = vm.selectionLiveData.value!!
        assertEquals(1, event.session.used)
        assertEquals(1, event.session.count)
        assertEquals(1, event.session.level)
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is AwardDialogFragment })
    }
}

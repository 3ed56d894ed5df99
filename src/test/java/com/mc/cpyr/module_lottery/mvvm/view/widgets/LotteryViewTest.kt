package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.os.Looper
import android.view.View
import app.lottery.LotteryIds
import app.lottery.model.LotteryAward
import app.lottery.mvvm.action.callback.IndexCallback
import app.lottery.mvvm.action.callback.LotteryTypeCallback
import app.lottery.mvvm.action.view.ratio
import app.work.NetworkUpdateScheduler
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import lib.app.base.common.ui.activity.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Job #55 (lucky wheel): the wheel widget's own buttons. A tap on the wheel with spins left turns
 * it to the sector of the drawn prize (the pool's pick tells the kind by its weight) and reports
 * the kind when the turn starts and ends; with no spins left or offline it turns nothing. A stage
 * award's red-packet button marks the award as drawn and hands its position on.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryViewTest {

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private class Kinds : LotteryTypeCallback {
        val selected = mutableListOf<LotteryType>()
        val changed = mutableListOf<LotteryType>()
        override fun onTypeSelected(lotteryType: LotteryType) { selected += lotteryType }
        override fun onTypeChanged(lotteryType: LotteryType) { changed += lotteryType }
    }

    private fun wheel(): LotteryView {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val view = LotteryView(activity)
        activity.setContentView(view)
        idleFor(0)
        return view
    }

    @Test
    fun aTapWithSpinsLeftTurnsTheWheelToTheDrawnPrize() {
        NetworkUpdateScheduler.enabled = true
        val view = wheel()
        val kinds = Kinds()
        view.setLotteryAnimListener(kinds)
        view.setLotteryNum(1)

        view.binding.lotteryButton.performClick()
        idleFor(1500)

        val kind = LotteryType.values().first { it.weight == view.weightedPicker.currentResult().weight }
        assertEquals(listOf(kind), kinds.selected)
        assertEquals(listOf(kind), kinds.changed)
        val sector = when (kind) {
            LotteryType.GOLD -> 270f
            LotteryType.RED_PACKET -> 315f
            LotteryType.GIFT_BAG -> 180f
        }
        assertEquals(sector, view.ratio, 0f)
        assertEquals(View.VISIBLE, view.binding.resultView.visibility)
        assertEquals("the cover no longer hides the wheel", View.GONE, view.binding.coverView.visibility)
    }

    @Test
    fun noSpinsLeftOrOfflineTurnNothing() {
        val view = wheel()
        val kinds = Kinds()
        view.setLotteryAnimListener(kinds)

        NetworkUpdateScheduler.enabled = true
        view.setLotteryNum(0)
        view.binding.lotteryButton.performClick()
        idleFor(1500)

        NetworkUpdateScheduler.enabled = false
        view.setLotteryNum(1)
        view.binding.lotteryButton.performClick()
        idleFor(1500)

        assertTrue(kinds.selected.isEmpty())
        assertEquals(0f, view.ratio, 0f)
    }

    @Test
    fun aStageAwardsButtonMarksItDrawnAndHandsOnItsPosition() {
        val view = wheel()
        val items = mutableListOf(
            LotteryAward.LotteryAwardItem(1, 5, 5, true),
            LotteryAward.LotteryAwardItem(2, 10, 10, true),
            LotteryAward.LotteryAwardItem(3, 15, 15, true),
        )
        val picked = mutableListOf<Int>()
        view.setItemAdapterOnClickListener(object : IndexCallback {
            override fun onIndexSelected(index: Int) { picked += index }
        })
        view.setStageItemData(items)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
        idleFor(0)

        val holder = view.binding.stageRecyclerView.findViewHolderForAdapterPosition(1)!!
        holder.itemView.findViewById<View>(LotteryIds.lottery_small_red_packet_btn).performClick()
        idleFor(0)

        assertEquals(listOf(1), picked)
        assertFalse(items[1].canDraw)
        assertTrue(items[0].canDraw)
    }
}

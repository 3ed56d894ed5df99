package app.lottery.adapter

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lottery.model.LotteryAward.LotteryAwardItem
import cn.hpkandroidsma.glactsio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job #55 (lucky wheel): the red-packet stage list under the wheel. A stage that can be drawn has its
 * button on; a full stage is greyed and off; one still filling is off. The count's colour tells full
 * from filling, and kind 1 shows the small packet.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryAwardAdapterTest {

    @Test
    fun stagesShowTheirStateOnTheButtonTextAndIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = LotteryAwardAdapter(
            listOf(
                LotteryAwardItem(kind = 1, received = 2, total = 5, canDraw = true),
                LotteryAwardItem(kind = 2, received = 5, total = 5, canDraw = false),
                LotteryAwardItem(kind = 1, received = 1, total = 3, canDraw = false),
            )
        )
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly); list.layout(0, 0, 1000, 1000)
        assertEquals(3, list.childCount)

        fun row(i: Int) = list.getChildAt(i)
        fun button(i: Int) = row(i).findViewById<TextView>(R.id.lottery_small_red_packet_btn)
        fun title(i: Int) = row(i).findViewById<TextView>(R.id.lottery_small_red_packet_title)
        fun icon(i: Int) = row(i).findViewById<ImageView>(R.id.lottery_small_red_packet_iv)
        fun sameArt(i: Int, res: Int) =
            icon(i).drawable.constantState == ContextCompat.getDrawable(activity, res)!!.constantState
        fun countColour(i: Int): Int {
            val text = title(i).text as Spanned
            return text.getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor
        }

        assertTrue(button(0).isEnabled)
        assertFalse(button(1).isEnabled)
        assertFalse(button(2).isEnabled)

        assertEquals("12/5", title(0).text.toString())
        assertEquals("25/5", title(1).text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.lottery_item_color), countColour(1))
        assertEquals(ContextCompat.getColor(activity, R.color.black_999999), countColour(0))
        assertEquals("3", row(2).findViewById<TextView>(R.id.lottery_small_red_packet_sub_title).text.toString())

        assertTrue(sameArt(0, R.drawable.lottery_small_red_packet_icon))
        assertTrue(sameArt(1, R.drawable.lottery_big_red_packet_icon))
    }
}

package app.feed.ad.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.ui.PageModel
import app.feed.ui.ViewBinder
import app.feed.ui.ViewIds
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job #65: the feed's ad rows. The feed list registers its page models with the ad row binders of
 * app/feed/ad/view and lets ItemTypeResolver pick one per item: a hint it knows names a row kind
 * (the hints are hidden, so they are all "": an item without a hint takes the first, the video row);
 * any other item falls back to FeedTypeHost, i.e. AdViewTypeResolver, which gives items with more than
 * one image the three-image row. An ad model of its own class gets the ad row (FeedAdAdapter). Each row
 * shows the item's texts, binds its images, reports itself to the item and passes clicks to the list.
 */
@RunWith(RobolectricTestRunner::class)
class FeedAdRowsTest {

    private val clicks = ArrayList<Pair<PageModel, View?>>()
    private val listener = object : AdClickListener {
        override fun onItemClick(ad: PageModel, anchorView: View?) {
            clicks += ad to anchorView
        }
    }

    private class ImageBinder : ViewBinder() {
        var boundTo: View? = null
        override fun bind(view: View) {
            boundTo = view
        }
    }

    private open class Row(
        label: String,
        override val primaryText: CharSequence?,
        override val hint: String,
        images: Int,
    ) : PageModel(label) {
        override val secondaryText: CharSequence? = "from-$label"
        override val description: CharSequence? = "date-$label"
        override val viewBinders: MutableList<ViewBinder> = MutableList(images) { ImageBinder() }
        var shownIn: Any? = null
        override fun onItemChanged(value: Any?) {
            shownIn = value
        }
    }

    private class AdRow(label: String, title: String) : Row(label, title, "", 1)

    @Suppress("UNCHECKED_CAST")
    private fun showList(items: List<Any>): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val adapter = MultiTypeAdapter()
        adapter.register(AdRow::class.java as Class<PageModel>, FeedAdAdapter(listener))
        val resolver = ItemTypeResolver(FeedTypeHost())
        adapter.register(PageModel::class.java as Class<Any>).to(
            FeedAdapter(listener), ImageFeedAdapter(listener), FeedThreeImageAdapter(listener), FeedVideoAdapter(listener)
        ).withKotlinClassLinker { position, item -> resolver(position, item as PageModel) }
        adapter.items = items
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val host = FrameLayout(context)
        host.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        host.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        )
        host.layout(0, 0, 1080, 20000)
        return list
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun adRowsAndNewsRowsGetTheirBindersAndShowTheirItems() {
        val video = Row("v", "A video", "", 1)
        val three = Row("t", "Three pictures", "news", 3)
        val ad = AdRow("a", "An ad")
        val list = showList(listOf(video, three, ad))

        val videoHolder = list.findViewHolderForAdapterPosition(0)!!
        assertTrue(videoHolder is FeedVideoAdapter.FeedVideoHolder)
        val videoRow = videoHolder.itemView
        assertEquals("A video", text(videoRow, ViewIds.title))
        assertEquals("from-v", text(videoRow, ViewIds.from))
        assertEquals("date-v", text(videoRow, ViewIds.date))
        assertSame(videoRow.findViewById<ImageView>(ViewIds.image1), (video.viewBinders[0] as ImageBinder).boundTo)
        assertSame(videoRow, video.shownIn)

        val threeHolder = list.findViewHolderForAdapterPosition(1)!!
        assertTrue(threeHolder is FeedThreeImageAdapter.FeedThreeImageHolder)
        val threeRow = threeHolder.itemView
        assertEquals("Three pictures", text(threeRow, ViewIds.title))
        assertSame(threeRow.findViewById<ImageView>(ViewIds.image3), (three.viewBinders[2] as ImageBinder).boundTo)

        // the ad model gets the ad row; its source and date lines are hidden strings (decoded to nothing)
        val adHolder = list.findViewHolderForAdapterPosition(2)!!
        assertTrue(adHolder is FeedAdAdapter.AdViewHolder)
        assertEquals("An ad", text(adHolder.itemView, ViewIds.title))
        assertEquals("", text(adHolder.itemView, ViewIds.from))
        assertSame(adHolder.itemView, ad.shownIn)

        // a click on a row hands the row's item and view to the list's listener
        threeRow.performClick()
        adHolder.itemView.performClick()
        assertEquals(listOf(three to threeRow, ad to adHolder.itemView), clicks.map { it.first to it.second })
    }

    @Test
    fun threeImageRowHidesImagesTheItemDoesNotHave() {
        val two = Row("2", "Two pictures", "news", 2)
        val list = showList(listOf(two))

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<ImageView>(ViewIds.image1).visibility)
        assertEquals(View.VISIBLE, row.findViewById<ImageView>(ViewIds.image2).visibility)
        assertEquals(View.INVISIBLE, row.findViewById<ImageView>(ViewIds.image3).visibility)
        assertSame(row.findViewById<ImageView>(ViewIds.image2), (two.viewBinders[1] as ImageBinder).boundTo)
    }
}

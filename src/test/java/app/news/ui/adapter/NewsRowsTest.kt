package app.news.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapt.model.Callback2
import app.client.feature.news.databinding.NewsItemNewsAdBinding
import app.feature.news.impl.databinding.AppSelectionListener
import app.news.databinding.NewsItemNewsImageBinding
import app.sdk.init.ViewTypeResolver
import app.share.model.Notice
import app.share.model.TransitionSpec
import app.ui.databinding.AdLayoutBindingBase
import app.ui.databinding.NewsThreeImageBinding
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

/**
 * Job #65: the news list's rows. The list registers the five row binders for Notice and lets
 * ViewTypeResolver pick one per notice (type 3 video, type 4 app promotion, else by picture count);
 * each row shows the notice's texts through its layout binding and hands its shared-element views to
 * the notice's tracker (the click that opens the article uses them).
 */
@RunWith(RobolectricTestRunner::class)
class NewsRowsTest {

    private val tracked = ArrayList<TransitionSpec>()

    private fun notice(type: Int, code: String?, origin: String, tags: List<String>? = null): Notice =
        Notice().apply {
            this.type = type
            this.code = code
            this.origin = origin
            this.source = "src-$origin"
            this.tags = tags
            this.message = "msg-$origin"
            tracker = Callback2 { tracked.add(it) }
        }

    @Suppress("UNCHECKED_CAST")
    private fun showList(items: List<Notice>): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val adapter = MultiTypeAdapter()
        adapter.register(Notice::class).to(
            NewsItemAdapter("news-1"), NewsImageAdapter("news-1"), NewsThreeImageAdapter("news-1"),
            NewsVideoAdapter("news-1"), NewsAdDelegate("news-1")
        ).withKotlinClassLinker { position, item ->
            ViewTypeResolver(position, item) as KClass<out ItemViewDelegate<Notice, *>>
        }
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

    private fun <B> bindingAt(list: RecyclerView, position: Int): B {
        @Suppress("UNCHECKED_CAST")
        val holder = list.findViewHolderForAdapterPosition(position) as api.base.ui.BindingAdapter.BindingViewHolder<Notice, *>
        @Suppress("UNCHECKED_CAST")
        return holder.binding as B
    }

    @Test
    fun eachNoticeGetsTheRowOfItsKindWithItsTexts() {
        val pics = listOf("http://img/1", "http://img/2", "http://img/3")
        val list = showList(
            listOf(
                notice(0, "Plain title", "Plain origin"),
                notice(0, "One picture", "Pic origin", pics.take(1)),
                notice(0, "Three pictures", "Three origin", pics),
                notice(3, "A video", "Video origin", pics.take(1)),
                notice(4, null, "Promo", pics.take(1))
            )
        )

        val plain = bindingAt<AdLayoutBindingBase>(list, 0)
        assertEquals("Plain title", plain.logoText.text.toString())
        assertEquals("src-Plain origin", plain.buttonText.text.toString())
        assertEquals("Plain origin", plain.titleText.text.toString())

        val one = bindingAt<NewsItemNewsImageBinding>(list, 1)
        assertEquals("One picture", one.codeText.text.toString())
        assertEquals("Pic origin", one.originText.text.toString())

        val three = bindingAt<NewsThreeImageBinding>(list, 2)
        assertEquals("Three pictures", three.codeText.text.toString())
        assertEquals(View.VISIBLE, three.imagesLayout.visibility)

        val video = bindingAt<AppSelectionListener>(list, 3)
        assertEquals("A video", video.codeText.text.toString())
        assertEquals("Video origin", video.originText.text.toString())

        // the promotion row without a title hides the title view and shows the message
        val promo = bindingAt<NewsItemNewsAdBinding>(list, 4)
        assertEquals(View.GONE, promo.codeView.visibility)
        assertEquals("msg-Promo", promo.messageView.text.toString())

        // every row handed its views to the notice's tracker, keyed by the list's news id
        assertEquals(5, tracked.size)
        assertTrue(tracked.all { it.key == "news-1" })
        assertSame(three.imagesLayout, tracked[2].startViews[2])
        assertTrue(tracked[4].endViews.single() === promo.extraView)
        assertTrue(tracked[1].startViews[2] is ImageView)
        assertTrue(tracked[0].startViews[0] is TextView)
    }
}

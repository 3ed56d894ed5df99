package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.banner

import com.bytedance.sdk.dp.DPWidgetBannerParams
import com.bytedance.sdk.dp.DPWidgetUniversalParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.dp.core.business.widget.model.FeedItem
import sdk.dp.core.business.widget.response.FeedResponse
import widget.universal.presenter.UniversalPresenter
import widget.universal.presenter.UniversalRequestCallback
import widget.universal.presenter.UniversalWidget

/**
 * Job #67: the DP banner widget's answer to its feed request (BannerPresenter). The card is built
 * from the first item that can be shown; with none, the factory callback gets error -3. The params'
 * listener hears every item of the response, one map each, with the response's request id. An
 * answer with no valid item ends the load, so the universal widget can refresh after one.
 */
@RunWith(RobolectricTestRunner::class)
class BannerPresenterTest {

    private val events = ArrayList<String>()
    private var widget: IDPWidget? = null
    private val reported = ArrayList<Map<String, Any>>()

    private val callback = object : IDPWidgetFactory.Callback {
        override fun onError(code: Int, msg: String) { events.add("error $code") }
        override fun onSuccess(w: IDPWidget) { events.add("success"); widget = w }
    }

    private fun state() = BannerState().apply {
        loading = true
        title = "Videos"
        params = DPWidgetBannerParams.obtain().apply {
            mScene = "home"
            mListener = object : IDPDrawListener() {
                override fun onDPRequestSuccess(list: List<Map<String, Any>>) { reported.addAll(list) }
                override fun onDPRequestFail(code: Int, msg: String?, map: Map<String, Any>?) { events.add("fail $code") }
            }
        }
    }

    private fun item(id: Long, title: String?) = FeedItem().apply { groupId = id; this.title = title }

    @Test
    fun theCardShowsTheFirstValidItemAndTheListenerHearsEveryItem() {
        val state = state()
        val response = FeedResponse().apply {
            requestId = "req-9"
            items.add(item(0, "no id"))
            items.add(item(11, "first"))
            items.add(item(12, "second"))
        }
        BannerPresenter(state, callback).onResult(response)

        assertEquals(listOf("success"), events)
        assertFalse(state.loading)
        val card = widget as BannerWidget
        assertSame(response.items[1], card.item)
        assertEquals("Videos", card.title)
        assertEquals(listOf(0L, 11L, 12L), reported.map { it["group_id"] })
        assertEquals(listOf("req-9", "req-9", "req-9"), reported.map { it["req_id"] })
        assertEquals(listOf("no id", "first", "second"), reported.map { it["title"] })
    }

    @Test
    fun noValidItemGivesErrorMinus3AndNoCard() {
        val state = state()
        val response = FeedResponse().apply { items.add(item(5, "")) }
        BannerPresenter(state, callback).onResult(response)

        assertEquals(listOf("error -3"), events)
        assertEquals(null, widget)
        assertFalse(state.loading)
        assertEquals(0, reported.size)
    }

    @Test
    fun theUniversalWidgetLoadsAgainAfterAnAnswerWithNoValidItem() {
        val params = DPWidgetUniversalParams.obtain()
        val widget = UniversalWidget("home", params, callback)
        val presenter = UniversalPresenter().apply { this.params = params; cardList = widget }
        widget.presenter = presenter
        presenter.requesting = true
        UniversalRequestCallback(presenter, callback).onResponse(
            dp.sdk.core.content.feature.response.FeedResponse().apply {
                items.add(dp.sdk.core.content.feature.model.FeedItem())
            })
        // The stand-in network answers each request with error -1.
        widget.refresh()
        assertEquals(listOf("error -3", "error -1"), events)
    }
}

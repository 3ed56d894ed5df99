/*
 * Loads a paged feed from the repository into pageState, wraps each entry in a section, and
 * inserts two extra layout sections into every page. loadPages(true) resets paging and replaces
 * the list, while loadPages(false) appends the next page. Only one page load runs at a time: the
 * subscription field marks a load in flight and is cleared in doFinally. refresh consumes
 * pendingPage once and starts a separate chain. Every subscription goes into disposables, which
 * onCleared disposes.
 */
package app.feed.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.content.Context
import app.base.core.mvvm.data.state.ItemState
import app.base.core.mvvm.data.state.ItemStateHolder
import app.common.util.text.codec.StringDecoder
import app.feed.ui.layout.AlternateLayout
import app.feed.ui.layout.DefaultLayout
import app.feed.ui.layout.LayoutTypes
import app.feed.ui.section.ArticleSection
import app.cpu.feed.adapter.CpuFeedItem
import app.feed.ui.ErrorReporter
import app.feed.ui.ItemSection
import contract.View
import app.feed.ui.Repository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import oo0O0o00.ooO00ooO.ooO00ooO.oooo0OOO.ooO00ooO as Schedulers
import java.util.LinkedList

class PostListPresenter(
    val repository: Repository, val view: View, val context: Context
) : ViewModel() {
    /**
     * Holds the whole accumulated list: a reset load replaces it, other loads append to it, and
     * after a failure any already loaded data is kept.
     */
    val pageState = ItemStateHolder<List<Any>>()
    val pendingPage = MutableLiveData<Int>()
    val pendingIds = PendingIds()
    val disposables = CompositeDisposable()
    /**
     * Counts pages loaded successfully since the last reset; the next non-reset request asks for
     * page pageIndex + 1.
     */
    var pageIndex = 0
    /**
     * Non-null and not disposed while a page load is running; doFinally sets it back to null.
     */
    var subscription: Disposable? = null

    /**
     * Clamps the position to the list size so the insert never goes out of bounds; with 4 items
     * and i = 6, the section is added at index 4, the end. Layout value 3 gives AlternateLayout,
     * and 1, 2 or any other value gives DefaultLayout.
     */
    fun loadPage(list: MutableList<Any>, i: Int, s: String) {
        var index = i
        if (i > list.size) {
            index = list.size
        }
        val types = LayoutTypes.VALUES
        // Math.random() is in [0, 1), so after truncation the index is always 0 to size - 1.
        val type = types[(Math.random() * types.size).toInt()]
        list.add(
            index, ItemSection(
                s, when (type) {
                    1 -> DefaultLayout()
                    2 -> DefaultLayout()
                    3 -> AlternateLayout()
                    else -> DefaultLayout()
                }
            )
        )
    }

    /**
     * Also stops any refresh chain, because refresh adds its subscription to the same composite.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    fun loadPages(whether: Boolean) {
        var isEmpty = false

        if (whether) {
            pageIndex = 0

            // Disposing the running load here lets the guard below pass, so a reset is never
            // blocked by an earlier load.
            pendingIds.values.clear()
            subscription?.dispose()

            val value = pageState.value
            isEmpty = if (value == null) {
                true
            } else {
                value.data.isNullOrEmpty()
            }
        }

        // A non-reset call made while a load is running returns at once, so the same page is not
        // requested twice.
        if (subscription != null && !subscription!!.isDisposed) {
            return
        }

        // a refresh without loaded items starts again from the first page
        val page = if (isEmpty) 1 else pageIndex + 1

        // Pages hold 10 entries. After a reset pageIndex is 0, so page 1 is requested whether or
        // not data existed.
        val disposable = repository.loadArticles(
            page, 10
        ).doOnSubscribe(
            LogConsumer.INSTANCE
        ).map(
            ItemMapper.INSTANCE
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).doFinally {
            // Clearing the marker lets the next loadPages call start a request.
            subscription = null
        }.doOnSubscribe {
            if (whether) {
                view.start()
            }
        }.subscribe({ list ->
            pageIndex++

            val items = list.toMutableList()

            // decode the embedded string
            val bs = byteArrayOf()
            for (i in 11 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 244).toByte()
            val s = String(bs, Charsets.UTF_8)

            // Both inserts land in the new page, and the second counts the first; with 10 mapped
            // items, the second section goes to index 6 of an 11-item list. On short pages both
            // clamp to the end.
            loadPage(items, 2, s)
            loadPage(items, 6, s)

            if (whether) {
                pageState.value = ItemState.Success<List<Any>>(items)
                view.onLoaded()
            } else {
                val value = pageState.value
                val existing: List<Any> = if (value == null) {
                    emptyList()
                } else {
                    value.data.orEmpty()
                }

                pageState.value = ItemState.Success<List<Any>>(
                    existing.toMutableList().apply {
                        addAll(items)
                    }
                )
            }

            // Logs the size of the new page and the total held in pageState.
            val reporter = ErrorReporter.instance()
            val bs1 = byteArrayOf()
            for (i in 18 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (bs1[0].toInt() xor 252).toByte()
            reporter.log(
                StringBuilder().append(String(bs1, Charsets.UTF_8)).append(
                    StringDecoder.decode(byteArrayOf(), 148)
                ).append(items.size).append(
                    StringDecoder.decode(byteArrayOf(), 68)
                ).append(
                    pageState.value?.data?.size ?: 0
                ).toString()
            )
        }, { throwable ->
            ErrorReporter.instance().report(
                throwable, o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 107)
            )

            // keep the loaded items, otherwise show an error state
            var state = pageState.value
            // An error state is built only when nothing has been loaded. Otherwise the existing
            // success state is assigned again unchanged.
            if (state == null || state.data.isNullOrEmpty()) {
                val bs = byteArrayOf()
                for (i in 12 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 237).toByte()
                state = ItemState.Error(String(bs, Charsets.UTF_8), null)
            }

            pageState.value = state

            val current = pageState.value
            // The view is told the list is empty only on a reset load that ended in an error
            // state.
            if ((current == null || current.isError()) && whether) {
                view.onEmpty()
            }
        })

        // Stored so the in-flight guard can see it, and added to the composite so onCleared
        // disposes it.
        subscription = disposable
        disposables.add(disposable)
    }

    /**
     * Does nothing without a pending page. Clearing pendingPage before subscribing means each
     * value is used once.
     */
    fun refresh() {
        val value = pendingPage.value

        if (value == null) {
            return
        }

        pendingPage.value = null

        // flatMap is given Int.MAX_VALUE concurrency. Results go to ItemLoader with the captured
        // pending value, and PageLoader runs with this presenter when the chain ends.
        val disposable = oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oOo000oo(
            PendingPageSource.INSTANCE
        ).subscribeOn(
            Schedulers.oOooooO_3
        ).flatMap(
            PendingPageMapper.INSTANCE, false, Int.MAX_VALUE
        ).doOnSubscribe(
            RefreshSubscribeConsumer.INSTANCE
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).doFinally(
            PageLoader(
                this
            )
        ).subscribe(
            ItemLoader(
                this, value
            ), ErrorLogger.INSTANCE
        )

        disposables.add(disposable)
    }

    /**
     * Ordered queue of ids; a reset load empties it.
     */
    class PendingIds {
        val values = LinkedList<Int>()
    }

    /**
     * Shared consumer that writes a log entry each time a page request is subscribed.
     */
    class LogConsumer :
        Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            val reporter = ErrorReporter.instance()
            val bs = byteArrayOf()
            for (i in 21 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 227).toByte()
            reporter.log(String(bs, Charsets.UTF_8))
        }

        companion object {
            val INSTANCE: Consumer<Disposable> = LogConsumer()
        }
    }

    /**
     * Maps entries one to one, keeping their order: CpuFeedItem entries become ArticleSection and
     * all others become EntrySection.
     */
    class ItemMapper :
        Function<List<FeedEntry>, List<Any>> {
        override fun apply(list: List<FeedEntry>): List<Any> {
            return list.map {
                if (it is CpuFeedItem) {
                    ArticleSection(
                        StringDecoder.decode(byteArrayOf(), 135), it
                    )
                } else EntrySection(
                    StringDecoder.decode(byteArrayOf(), 11), it
                )
            }
        }

        companion object {
            val INSTANCE: ItemMapper = ItemMapper()
        }
    }
}

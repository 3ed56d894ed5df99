package app.feed.ui

import app.base.core.mvvm.data.state.ItemState
import app.lock.screen.ResourceLookup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/** The presenter's log: the feed's log entry, and errors with their cause. */
internal object FeedErrorLog {
    fun log(message: String) = ResourceLookup.logger().log(message)

    fun report(error: Throwable, message: String) = ResourceLookup.logger().error(error, message)
}

/** The presenter reaches its log through ErrorReporter.instance(). */
internal fun ErrorReporter.instance(): FeedErrorLog = FeedErrorLog

/**
 * The oldest page of articles loaded ahead ([ApiProvider.pendingLists]): emitted and taken off the
 * list; nothing when none is waiting.
 */
class PendingPageSource : ObservableOnSubscribe<List<Article>> {
    override fun subscribe(emitter: ObservableEmitter<List<Article>>) {
        val pending = ApiProvider.pendingLists
        val page = synchronized(pending) { if (pending.isEmpty()) null else pending.removeAt(0) }
        if (page != null) emitter.onNext(page)
        emitter.onComplete()
    }

    companion object {
        @JvmField
        val INSTANCE = PendingPageSource()
    }
}

/** A waiting page as the list's sections, the way the presenter maps a loaded page. */
class PendingPageMapper : Function<List<Article>, ObservableSource<List<Any>>> {
    override fun apply(page: List<Article>): ObservableSource<List<Any>> =
        Observable.just(PostListPresenter.ItemMapper.INSTANCE.apply(page))

    companion object {
        @JvmField
        val INSTANCE = PendingPageMapper()
    }
}

/** Logs the start of the insertion of a waiting page. */
class RefreshSubscribeConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        FeedErrorLog.log("pending page: insert")
    }

    companion object {
        @JvmField
        val INSTANCE = RefreshSubscribeConsumer()
    }
}

/** Puts a waiting page's sections into the presenter's list at [index] (at the end when shorter). */
class ItemLoader(private val presenter: PostListPresenter, private val index: Int) : Consumer<List<Any>> {
    override fun accept(sections: List<Any>) {
        val items = presenter.pageState.value?.data.orEmpty().toMutableList()
        items.addAll(index.coerceIn(0, items.size), sections)
        presenter.pageState.value = ItemState.Success<List<Any>>(items)
    }
}

/** Logs the end of the insertion with the list's size. */
class PageLoader(private val presenter: PostListPresenter) : Action {
    override fun run() {
        FeedErrorLog.log("pending page: done, " + (presenter.pageState.value?.data?.size ?: 0) + " rows")
    }
}

/** Logs a failed insertion. */
class ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        FeedErrorLog.report(error, "pending page failed")
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorLogger()
    }
}

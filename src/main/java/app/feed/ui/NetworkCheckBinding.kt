package app.feed.ui

/**
 * The feed list page's contract: its [Presenter] hears the page's life and actions (the feed's
 * AnalyticsTracker reports them as events). The feed graph's Java files name it PageContract.
 */
interface NetworkCheckBinding {
    interface Presenter {
        fun start()
        fun loadPage(name: String)
        fun cancel()
        fun refresh(value: Any?)
        fun select(obtain: String)
        fun retry(value: Any?)
        fun resume()
        fun pause()
    }
}

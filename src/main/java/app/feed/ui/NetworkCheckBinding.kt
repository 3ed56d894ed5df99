package app.feed.ui

/**
 * The feed list page's contract: its [Presenter] hears the page's life and actions (the feed's
 * AnalyticsTracker reports them as events). It is the list page's [Contract.Presenter] (the feed graph's
 * Java files name it PageContract): a value-less refresh or retry is the one with no value, and a load's
 * success and error are reported as its refresh and retry with the value.
 */
interface NetworkCheckBinding {
    interface Presenter : Contract.Presenter {
        override fun start()
        override fun loadPage(name: String)
        override fun cancel()
        fun refresh(value: Any?)
        override fun select(obtain: String)
        fun retry(value: Any?)
        fun resume()
        fun pause()

        override fun refresh() = refresh(null)
        override fun retry() = retry(null)
        override fun onSuccess(value: Any?) = refresh(value)
        override fun onError(value: Any?) = retry(value)
    }
}

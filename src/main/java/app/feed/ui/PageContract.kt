package app.feed.ui

/**
 * The feed graph's name for the list page's presenter: what CombinedResultProvider gives the view model
 * factory. Both presenters are one: [Contract.Presenter] (NewsCallback) and
 * [NetworkCheckBinding.Presenter] (AnalyticsTracker) extend it.
 */
interface PageContract {
    interface Presenter : app.feed.ui.Presenter
}

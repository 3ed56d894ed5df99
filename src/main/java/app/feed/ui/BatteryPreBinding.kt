package app.feed.ui

/**
 * The list page's injector that [BaseItem] (NewsServerDependencyGraph) is: [bind] hands the page its view model
 * factory and presenter. As a [ResultCallback] it injects through [onResult].
 */
interface BatteryPreBinding : ResultCallback {
    fun bind(fragment: NewsFeedListFragment)

    override fun onResult(result: ResultData) = bind(result)
}

package app.feed.list

import androidx.fragment.app.Fragment
import app.feed.ui.TabItem

/** Makes the list page of a channel tab for the tab page's pager. */
fun interface NewsFeedListAdapterFactory {
    fun create(tab: TabItem): Fragment
}

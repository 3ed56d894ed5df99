package app.news.single.history

import androidx.fragment.app.Fragment
import app.share.model.KeyValue

/** Makes the news list page of a channel tab (NewsMultiFragment's pager asks for one per tab). */
object SingleHistoryHelper {
    @JvmStatic
    fun createFragment(item: KeyValue?): Fragment = NewsHistoryFragment.newInstance(item)
}

/*
 * Calls viewModel.refresh() for a non-negative Int only while the fragment is resumed; null or
 * negative values are ignored.
 */
package app.feed.ui

/**
 * @ClassName      ResumeIndexObserver
 */
class ResumeIndexObserver<T> constructor(val fragment: NewsFeedListFragment) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(t: Any?) {
        val min = t as Int?
        if (fragment.isResumed && min != null && min >= 0) {
            fragment.viewModel.refresh()
        }
    }
}

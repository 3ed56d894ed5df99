package app.feed.ui

/**
 * @ClassName      ResumeIndexObserver
 */
class ResumeIndexObserver<T> constructor(val fragment: NewsFeedListFragment) : o00OOO0O.oo0O0o00.ooO0O0o0<Any?> {

    override fun onChanged(t: Any?) {
        val min = t as Int?
        if (fragment.isResumed && min != null && min >= 0) {
            fragment.viewModel.refresh()
        }
    }
}

package app.base.mvp

/** A page that shows a load in progress and its failure. */
interface LoadingView {
    fun showLoading()
    fun onLoadError(isEmpty: Boolean, error: Throwable?)
}

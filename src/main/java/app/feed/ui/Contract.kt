package app.feed.ui

import ads.config.naming.AppSettings

/**
 * 模块公用接口
 */
interface Contract {
    interface Callback2 {
        /**
         * 成功
         */
        fun onSuccess(value: Any?)

        /**
         * 失败
         */
        fun onError(value: Any?)
    }

    interface Presenter : Callback2, PageContract.Presenter {
        override fun start()
        fun loadPage(url: String)
        fun refresh()
        fun retry()
        fun cancel()
        override fun select(value: String)

        // What the list page and its view model tell a presenter, in this contract's terms
        override fun loadPendingPage(value: String) = loadPage(value)
        override fun onLoaded() = onSuccess(null)
        override fun onEmpty() = onError(null)
        override fun onItemClick() {}
    }

    companion object {
        val cache: AppSettings = AppSettings().apply {
            setName(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 232))
        }
    }
}

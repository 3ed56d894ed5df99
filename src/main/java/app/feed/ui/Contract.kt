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

    interface Presenter : Callback2 {
        fun start()
        fun loadPage(url: String)
        fun refresh()
        fun retry()
        fun cancel()
        fun select(value: String)
    }

    companion object {
        val cache: AppSettings = AppSettings().apply {
            setName(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 232))
        }
    }
}

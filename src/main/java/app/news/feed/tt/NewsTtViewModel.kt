/*
 * Holds one NewsTtListener and builds news widget params wired to it.
 */
package app.news.feed.tt

import com.bytedance.sdk.dp.DPWidgetNewsParams
import api.base.ApiViewModel
import o00OOO0O.o0oooOo0.ooOOoO0_2

class NewsTtViewModel : ApiViewModel() {
    @JvmField
    val listener = NewsTtListener()

    fun buildParams() : DPWidgetNewsParams{
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        // Each params object returned here shares this one listener instance.
        params.listener(listener)
        return params
    }

    companion object {
        init {
            ooOOoO0_2.oOOooo00(byteArrayOf(), 181)
        }
    }
}

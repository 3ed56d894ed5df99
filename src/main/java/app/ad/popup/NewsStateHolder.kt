/*
 * Holds a shared LiveData news state that updateIfEmpty replaces only while it is unset or EMPTY,
 * so any other state is kept.
 */
package app.ad.popup

import androidx.lifecycle.MutableLiveData
import com.tz.gg.zz.lock.empty.NewsState

object NewsStateHolder {
    @JvmField
    var stateHolder: MutableLiveData<NewsState> = MutableLiveData()

    @JvmStatic
    fun updateIfEmpty(state: NewsState) {
        if (stateHolder.value == null || stateHolder.value == NewsState.EMPTY) {
            stateHolder.oooOO(state)
        }
    }
}

// Calls the connecting dialog and its view model make on shared types, under the names they use.
package app.wifi.connecting

import androidx.lifecycle.MutableLiveData
import app.home.data.WifiRepository
import app.network.connectivity.WifiInfo2
import app.network.impl.WifiDataImpl
import com.drakeet.multitype.MultiTypeAdapter
import core.state.ItemStateHolder

internal fun <T> MutableLiveData<T>.oooOO(value: T) = postValue(value)

/** Reports the row [id] as changed to the observers. */
internal fun ItemStateHolder<Int>.add(id: Int) = update(id)

internal val WifiRepository.wifiData: WifiDataImpl get() = wifiController

/** Connects with [password], an open network when there is none. */
internal suspend fun WifiDataImpl.connect(wifiInfo: WifiInfo2, password: String?): Boolean = connect(wifiInfo, password ?: "")

internal fun MultiTypeAdapter.submitList(list: List<Any>) {
    items = list
}

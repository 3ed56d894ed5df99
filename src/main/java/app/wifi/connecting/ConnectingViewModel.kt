/*
 * Keeps a fixed three-entry list built at construction and exposes it through getItems.
 * connectFinish launches a block that sets the level of entries whose type is 3, posts each one's
 * mode to changedIds, then dismisses the given dialog. onCleared cancels any job stored in job.
 */
package app.wifi.connecting

import app.guide.config.ConfigEntry
import app.home.data.WifiRepository
import app.text.StringDecoder
import app.ui.base.BaseViewModel
import app.util.launchOn
import core.state.ItemStateHolder
import core.text.XorCipher
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.Job

class ConnectingViewModel(val repository: WifiRepository) : BaseViewModel() {
    private val items = ItemStateHolder<List<ConfigEntry>>()

    val changedIds = ItemStateHolder<Int>()
    val progress = ItemStateHolder<Float>()

    var job: Job? = null

    init {
        val list = ArrayList<ConfigEntry>()
        list.add(ConfigEntry(0, 1, StringDecoder.decode(byteArrayOf(), 144)))
        list.add(ConfigEntry(0, 2, StringDecoder.decode(byteArrayOf(), 236)))
        list.add(ConfigEntry(0, 3, XorCipher.decode(byteArrayOf(), 164)))
        items.value = list
    }

    override fun onCleared() {
        // Stops any running work tied to this model once it is discarded.
        job?.cancel()
    }

    fun connectFinish(dialog: DialogFragment, success: Boolean) {
        launchOn {
            getItems()?.filter { it.type == 3 }?.forEach {
                // For example, success true gives level 3, and false gives 2.
                it.level = if (success) 3 else 2
                changedIds.value = it.mode
            }

            // Dismissal runs after the updates in the same block and allows state loss, so it does
            // not throw after state is saved.
            dialog.dismissAllowingStateLoss()
        }
    }

    fun getItems(): List<ConfigEntry>? = items.value

    companion object {
        const val START_INDEX = 0

        init {
            // Decodes a string constant at class load; the result is not used.
            XorCipher.decode(byteArrayOf(), 227)
        }
    }
}

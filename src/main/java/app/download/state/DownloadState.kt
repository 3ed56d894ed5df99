/*
 * Shared screen state for download and app-manager pages: checked flags by index, progress
 * adapters, a total size, a sort key, selected items, an active flag and a status message, most of
 * them wrapped in o0OOooO0_2 holders. The alias getters below return these same objects under
 * other names, so a write through any alias reaches every reader of the others.
 */
package app.download.state

import app.cleanup.appmanager.AppManagerAdapter
import app.download.model.DownloadItem
import java.math.BigDecimal
import java.util.LinkedHashSet
import o00OOO0O.oo0O0o00.o0OOooO0_2
import androidx.lifecycle.ViewModel

class DownloadState: ViewModel() {
    /**
     * Starts with its own empty map; only after the first setChecked call is it given
     * checkedStates itself.
     */
    var checkedStatesLive = o0OOooO0_2<MutableMap<Int, Boolean>>(mutableMapOf())
    val checkedStates = mutableMapOf<Int, Boolean>()
    fun setChecked(index: Int, checked: Boolean) {
        checkedStates[index] = checked
        checkedStatesLive.oooOO(checkedStates)
    }
    var progressMap = mutableMapOf<Int, AppManagerAdapter>()
    var totalSize = o0OOooO0_2<BigDecimal>(BigDecimal(0L))
    var sortKey = o0OOooO0_2<String>("")
    val pathStates = mutableMapOf<String, Boolean>()
    var selectedItems = o0OOooO0_2<MutableSet<DownloadItem>>(LinkedHashSet())
    var active = o0OOooO0_2<Boolean>(false)

    var statusMessage = o0OOooO0_2<String>("")

    // The names the app manager's pages and listeners use for the states above.
    val selected get() = selectedItems
    val appInfos get() = selectedItems
    val tabStates get() = checkedStatesLive
    val settings get() = checkedStatesLive
    val sortStates get() = checkedStatesLive
    fun setFilter(index: Int, checked: Boolean) = setChecked(index, checked)
    fun applySort(index: Int, checked: Boolean) = setChecked(index, checked)
    fun updateSortState(index: Int, checked: Boolean) = setChecked(index, checked)
    val listAdapter get() = this
    /**
     * Needed because the checkedStates property already compiles to a JVM getter named
     * getCheckedStates(), and two members with one signature would clash.
     */
    @JvmName("checkedStatesOfListAdapter")
    fun getCheckedStates(): MutableMap<Int, Boolean> = checkedStates
    val adapters get() = progressMap
    val uiState get() = sortKey
    val adSettings get() = sortKey
    val pageState get() = statusMessage
    val resetSearch get() = active
}

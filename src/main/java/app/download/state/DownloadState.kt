package app.download.state

import app.cleanup.appmanager.AppManagerAdapter
import app.download.model.DownloadItem
import java.math.BigDecimal
import java.util.LinkedHashSet
import o00OOO0O.oo0O0o00.o0OOooO0_2
import o00OOO0O.oo0O0o00.ooO00000

class DownloadState: ooO00000() {
    var checkedStatesLive = o0OOooO0_2<MutableMap<Int, Boolean>>(mutableMapOf())
    val checkedStates = mutableMapOf<Int, Boolean>()
    fun setChecked(index: Int, checked: Boolean) {
        checkedStates[index] = checked
        checkedStatesLive.oooOO(checkedStates)
    }
    var progressMap = mutableMapOf<Int, AppManagerAdapter.ProgressInfo>()
    var totalSize = o0OOooO0_2<BigDecimal>(BigDecimal(0L))
    var sortKey = o0OOooO0_2<String>("")
    val pathStates = mutableMapOf<String, Boolean>()
    var selectedItems = o0OOooO0_2<Set<DownloadItem>>(LinkedHashSet())
    var active = o0OOooO0_2<Boolean>(false)

    var statusMessage = o0OOooO0_2<String>("")
}

/*
 * Holds state for a statistics page: one size field that type and mode both read back, observable
 * holders for types, items and groups, and a current MenuRow.
 */
package ooOOoO0.oOooooO.oo00o000.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseViewModel
import app.model.ResultCode
import app.adapt.model.MenuRow
import o00OOO0O.oo0O0o00.o0OOooO0_2

class CleanStatsViewModel : BaseViewModel() {


    var size = 0

    // The page type (2 images, 3 videos, 4 documents) under the names other pages read it by.
    val type: Int get() = size
    val mode: Int get() = size

    val typesLiveData = o0OOooO0_2<Int>()

    val itemsLiveData = o0OOooO0_2<MenuRow?>()
    val groupsLiveData = o0OOooO0_2<ResultCode>()
    var item: MenuRow? = null


    /**
     * create ignores modelClass and returns a new CleanStatsViewModel through an unchecked cast,
     * so it suits only requests for this class.
     */
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CleanStatsViewModel() as T
        }
    }
}

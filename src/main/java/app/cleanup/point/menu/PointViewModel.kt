/*
 * Holds the menu list and a NetworkChecker built on first repository access; menuListData starts
 * as menuList.
 */
package app.cleanup.point.menu

import app.ui.base.BaseViewModel
import app.data.records.TypeName
import o00OOO0O.oo0O0o00.o0OOooO0_2

class PointViewModel: BaseViewModel() {
    val repository = lazy(NetworkCheckerFactory)
    val menuList : o0OOooO0_2<List<TypeName>> = o0OOooO0_2()

    var menuListData = menuList
}

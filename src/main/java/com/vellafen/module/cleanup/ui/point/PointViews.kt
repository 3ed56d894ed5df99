// The names the point page calls on first-commit classes: the binding's list and empty text, the
// view model's loading of the issue list.
package com.vellafen.module.cleanup.ui.point

import androidx.lifecycle.viewModelScope
import app.binding.main.AppListBinding
import app.cleanup.point.menu.PointViewModel
import app.cleanup.point.menu.fetchMenuList
import app.cleanup.point.menu.menuApi
import kotlinx.coroutines.launch

val AppListBinding.recyclerView get() = appListView
val AppListBinding.emptyView get() = subtitleView

/** Loads the issue list into [PointViewModel.menuList]. */
fun PointViewModel.getMenuList() {
    viewModelScope.launch {
        menuList.oooOO(repository.value.menuApi.value.fetchMenuList())
    }
}

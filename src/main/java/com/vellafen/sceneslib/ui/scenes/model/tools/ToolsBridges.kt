// The names ToolsFragment uses for the tool list state, the item binder's click listener and the app context.
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.content.Context
import app.cleanup.main.feature.toolbox.menu.tools.adapter.ToolMenuAdapter
import app.cleanup.tools.model.ToolItem
import app.context.AppContext
import app.core.sceneslib.ui.scenes.model.tools.ToolsViewModel
import app.ui.loading.ItemAdapter

val ToolsViewModel.liveData get() = toolsSubject

var ToolMenuAdapter.listener: ItemAdapter.OnItemClickListener<ToolItem>?
    get() = clickListener
    set(value) {
        clickListener = value
    }

fun AppContext.getAppContext(): Context = appContext

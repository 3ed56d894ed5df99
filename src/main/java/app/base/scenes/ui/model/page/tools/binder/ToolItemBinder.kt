package app.base.scenes.ui.model.page.tools.binder

typealias ToolItemBinder = app.cleanup.main.feature.toolbox.menu.tools.adapter.ToolMenuAdapter

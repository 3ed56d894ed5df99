package app.base.scenes.ui.model.page.tools

typealias ToolsViewModel = app.core.sceneslib.ui.scenes.model.tools.ToolsViewModel

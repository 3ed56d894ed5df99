package app.scenes.model.tools

typealias ToolsViewModel = app.core.sceneslib.ui.scenes.model.tools.ToolsViewModel

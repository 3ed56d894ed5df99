package app.framework.lib.core.base.ui

typealias NavigationTarget = app.framework.core.ui.base.page.NavigationTarget

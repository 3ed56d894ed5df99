package app.base.ui

typealias NavigationTarget = app.framework.core.ui.base.page.NavigationTarget

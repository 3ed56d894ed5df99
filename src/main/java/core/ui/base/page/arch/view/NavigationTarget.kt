package core.ui.base.page.arch.view

typealias NavigationTarget = app.framework.core.ui.base.page.NavigationTarget

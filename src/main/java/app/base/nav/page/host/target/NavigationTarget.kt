package app.base.nav.page.host.target

typealias NavigationTarget = app.framework.core.ui.base.page.NavigationTarget

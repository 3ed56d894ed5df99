package app.base.nav.page.host.store

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder

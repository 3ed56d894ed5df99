package app.base.ui.core.route.store

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder

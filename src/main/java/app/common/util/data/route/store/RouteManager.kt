package app.common.util.data.route.store

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder

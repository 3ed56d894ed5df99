package core.base.common.kit.ui.route

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder

package app.base.helper

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder

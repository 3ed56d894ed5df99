package app.base.common.core.arch.store

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder

package app.util.common.core.data.store

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder

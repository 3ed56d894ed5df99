package app.base.core.ui.kit.component

typealias ComponentHolder = app.base.holder.ComponentHolder

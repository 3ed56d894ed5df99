package app.base.ui.core.common.app

typealias ComponentHolder = app.base.holder.ComponentHolder

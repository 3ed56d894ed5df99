package app.framework.base

typealias BaseComponentStore = app.base.holder.ComponentHolder

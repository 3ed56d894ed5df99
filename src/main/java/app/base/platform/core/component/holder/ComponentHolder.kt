package app.base.platform.core.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder

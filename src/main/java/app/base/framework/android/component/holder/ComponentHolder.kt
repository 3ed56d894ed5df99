package app.base.framework.android.component.holder

typealias ComponentHolder = app.base.holder.ComponentHolder

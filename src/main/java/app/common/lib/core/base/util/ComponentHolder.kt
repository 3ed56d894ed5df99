package app.common.lib.core.base.util

typealias ComponentHolder = app.base.holder.ComponentHolder

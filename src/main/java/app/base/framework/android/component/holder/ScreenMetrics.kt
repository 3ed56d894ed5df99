package app.base.framework.android.component.holder

typealias ScreenMetrics = com.base.core.lib.app.util.ScreenMetrics

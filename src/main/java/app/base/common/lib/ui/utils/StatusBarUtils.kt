package app.base.common.lib.ui.utils

typealias StatusBarUtils = app.base.lib.ui.util.bar.StatusBarUtils

package app.base.common.core.arch.ui

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

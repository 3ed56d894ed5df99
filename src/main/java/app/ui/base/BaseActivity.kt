package app.ui.base

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

package app.base.ui

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

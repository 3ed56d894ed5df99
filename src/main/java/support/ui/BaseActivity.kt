package support.ui

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

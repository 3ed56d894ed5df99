package lib.ui.base.common.library.activity

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

package core.base.app.common.ui.page

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

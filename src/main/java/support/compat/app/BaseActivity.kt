package support.compat.app

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

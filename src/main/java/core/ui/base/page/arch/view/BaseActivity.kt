package core.ui.base.page.arch.view

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

package app.base.kit.ui.view.page

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

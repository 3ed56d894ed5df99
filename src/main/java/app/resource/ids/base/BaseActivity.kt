package app.resource.ids.base

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

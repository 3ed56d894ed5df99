package app.framework.core.ui.activity.base

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

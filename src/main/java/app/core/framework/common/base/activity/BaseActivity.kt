package app.core.framework.common.base.activity

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

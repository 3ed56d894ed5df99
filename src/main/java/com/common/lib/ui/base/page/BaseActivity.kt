package com.common.lib.ui.base.page

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

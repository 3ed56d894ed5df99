package com.core.common.base.ui.activity

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

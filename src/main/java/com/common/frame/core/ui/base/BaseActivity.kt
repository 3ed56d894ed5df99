package com.common.frame.core.ui.base

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

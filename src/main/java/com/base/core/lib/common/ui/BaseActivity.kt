package com.base.core.lib.common.ui

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

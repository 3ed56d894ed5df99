package com.common.kit.core.ui.activity

typealias BaseActivity = lib.app.base.common.ui.activity.BaseActivity

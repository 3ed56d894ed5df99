package com.core.base.app.ui.mvvm.viewmodel

typealias BaseViewModel = core.lifecycle.BaseViewModel

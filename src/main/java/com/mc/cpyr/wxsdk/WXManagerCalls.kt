package com.mc.cpyr.wxsdk

import app.base.component.AppComponent
import app.common.lib.base.login.repo.LoginRepository

// The app component's account repository, as WXManager asks for it: the stored WeChat sign-in.
fun AppComponent.appRepository(): LoginRepository = LoginRepository

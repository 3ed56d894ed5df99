package com.mc.cpyr.lib_common.widgets.header

import app.cache.debug.AppProxy
import app.common.lib.base.login.repo.LoginRepository

// The wallet header is a cash feature: it stays hidden while no WeChat account is signed in.
fun AppProxy.Companion.isHidden(): Boolean = !LoginRepository.isLoggedIn()

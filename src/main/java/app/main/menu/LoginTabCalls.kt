package app.main.menu

import app.cache.debug.AppProxy
import app.common.lib.base.login.repo.LoginRepository

// Whether a WeChat account is signed in (the login tab hides then).
fun AppProxy.Companion.isLoggedIn(): Boolean = LoginRepository.isLoggedIn()

package ads.config.naming

import app.common.lib.base.login.repo.LoginRepository

/** The signed-in account as a page shows it: the WeChat login that [LoginRepository] keeps. */
class ConnectingViewModel {
    fun loggedIn(): Boolean = LoginRepository.isLoggedIn()

    fun currentValue(): String? = LoginRepository.current()?.nickname
}

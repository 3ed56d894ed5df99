// Stand-in for the vimedia social SDK (not served), a sign-in service: no account is signed in and
// login answers failure, unless a test's own call to [signIn] put an account there first. Share
// goes through only while an agent is supported, i.e. while an account is signed in.
package com.vimedia.social

class SocialManager private constructor() {

    /** What a login hands back: [code] 200 with the account's [data] (openid, access_token, ...), or a failure code. */
    fun interface LoginListener {
        fun onLoginFinish(code: Int, data: Map<String, String>)
    }

    private var account: Map<String, String>? = null

    /** The shares that went through, newest last. */
    val shares = mutableListOf<Map<String, String>>()

    /** Signs an account in (only a test calls this): later logins answer with it. */
    fun signIn(account: Map<String, String>) {
        this.account = account
    }

    fun signOut() {
        account = null
    }

    fun isLoggedIn(type: Int): Boolean = account != null

    fun isSupportSocialAgent(type: Int): Boolean = account != null

    fun login(type: Int, listener: LoginListener) {
        val signedIn = account
        if (signedIn != null) listener.onLoginFinish(LOGIN_OK, signedIn)
        else listener.onLoginFinish(LOGIN_FAIL, emptyMap())
    }

    fun share(params: HashMap<String, String>) {
        if (account != null) shares.add(HashMap(params))
    }

    companion object {
        const val LOGIN_OK = 200
        const val LOGIN_FAIL = -1
        private val shared by lazy { SocialManager() }

        @JvmStatic
        fun getInstance(): SocialManager = shared
    }
}

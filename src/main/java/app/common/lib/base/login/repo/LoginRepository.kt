package app.common.lib.base.login.repo

import app.base.holder.ComponentHolder
import app.wechat.oauth.model.WxUserAuth
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in WeChat account (OAuth token, openId, profile), kept as JSON in MMKV: cash features
 * are open only while one is stored. [service] looks the account up for a login request.
 */
object LoginRepository {

    private const val KEY_AUTH = "login_wx_user_auth"

    /** A login request: [withId] names the app, [withKey] its WeChat key; it answers the stored account's JSON, "" when none. */
    class Request(private val id: String = "") {
        fun withId(id: String): Request = Request(id)

        fun withKey(key: String): Observable<String> = Observable.fromCallable { store.decodeString(KEY_AUTH, "") ?: "" }
    }

    private val store: MMKV get() = MMKV.defaultMMKV()

    fun service(): Request = Request()

    fun save(auth: WxUserAuth) {
        store.encode(KEY_AUTH, ComponentHolder.baseAppComponent.gson.toJson(auth))
    }

    fun current(): WxUserAuth? = store.decodeString(KEY_AUTH, "")?.takeIf { it.isNotEmpty() }
        ?.let { ComponentHolder.baseAppComponent.gson.fromJson(it, WxUserAuth::class.java) }

    fun isLoggedIn(): Boolean = current()?.openId?.isNotEmpty() == true

    fun clear() {
        store.encode(KEY_AUTH, "")
    }
}

/*
 * Ties a social login flow to a lifecycle owner. Construction reads a stored boolean from MMKV
 * into a LiveData shared by all instances, then registers for lifecycle events. login() hands a
 * WXLoginCallback wrapping this manager to SocialManager. On ON_DESTROY, the manager removes
 * itself from WXManagerRegistry and drops its callback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.wechat.oauth.model.WxUserAuth
import com.base.lib.core.app.helper.LifecycleHelper
import com.base.lib.core.app.holder.AppComponentHolder
import com.base.lib.core.util.log.LogHelper
import com.guard.text.core.decode.TextDecoder
import com.mc.cpyr.wxsdk.model.login.WXLoginResult
import com.mc.cpyr.wxsdk.registry.WXManagerRegistry
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import guard.strings.StringCipher
import java.lang.ref.WeakReference

class WXManager(
    context: Context,
    lifecycleOwner: LifecycleOwner) : LifecycleObserver {

    /**
     * Held weakly, so this manager alone does not keep the context from being collected.
     */
    private var contextRef: WeakReference<Context>? = WeakReference(context)
    /**
     * Lazy, so it reads lifecycleOwner only when first used, after init has assigned it.
     */
    val sdk: LifecycleHelper by lazy { LifecycleHelper(this.lifecycleOwner) }

    val component by lazy {
        AppComponentHolder.baseAppComponent.appRepository()
    }

    fun interface LoginCallback {
        fun onLoginResult(code: Int, result: WXLoginResult)
    }

    interface OnLoginListener {
        fun onLoginResult(requestCode: Int, data: WxUserAuth?)
    }

    var loginListener: OnLoginListener? = null

    private val kv: MMKV = MMKV.defaultMMKV()
    private var callback: LoginCallback? = null
    private lateinit var lifecycleOwner: LifecycleOwner

    init {
        this.lifecycleOwner = lifecycleOwner
        // decodeBool returns false when the key is absent. Setting value must happen on the main
        // thread, so construction belongs there.
        loginResult.value = kv.decodeBool(TextDecoder.decode(byteArrayOf(), 125), false)
        // Registered last, once the fields are set, so the owner's ON_DESTROY reaches onDestroy.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun login() {
        SocialManager.getInstance().login(1, WXLoginCallback(this))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        log.d(StringCipher.decrypt(byteArrayOf(), 252))
        val registry = WXManagerRegistry.instance
        // Locks the registry object, so removal is serialized with other code that synchronizes on
        // the same instance.
        synchronized(registry) {
            registry.managers.remove(this)
        }
        callback = null
    }

    fun setAgreed(agreed: Boolean) {
        kv.encode(StringCipher.decrypt(byteArrayOf(), 32), agreed)
    }

    companion object {

        /**
         * Lives in the companion, so every instance writes and exposes the same value.
         */
        private val loginResult = MutableLiveData<Boolean>()

        init {
            // Decoded once at class load; the results are not used.
            StringCipher.decrypt(byteArrayOf(), 8)
            TextDecoder.decode(byteArrayOf(), 68)
        }

        /**
         * A getter, so a tagged logger is requested on each access.
         */
        private val log
            get() = LogHelper.tag(TextDecoder.decode(byteArrayOf(), 86))
    }

}

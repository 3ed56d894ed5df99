/*
 * Decides whether an incoming intent is handled here and, when it is, opens MainActivity with the
 * intent's data. canHandle returns 1 at once when the memory widget is already pinned, or when the
 * long stored in KvStore (default 0) is zero days away according to DateUtils.daysBetween.
 * Otherwise it returns 0 straight away, while a GlobalScope coroutine waits two seconds, picks a
 * policy string, may ask the launcher to pin the widget, and then writes the current time to
 * KvStore.
 */
package app.bravara

import android.content.Context
import android.content.Intent
import app.assets.DateUtils
import app.browser.callback.IntentHandler
import app.cache.debug.AppProxy
import app.config.fetch.SessionManager
import app.kvstore.KvStore
import app.main2.MainActivity
import app.widget.memory.MemoryWidgetHelper
import ads.config.naming.TagListProvider
import app.platform.PlatformChecks
import app.strings.StringDecoder
import common.cipher.XorCipher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class BravaRaDirector : IntentHandler {
    override fun canHandle(context: Context, intent: Intent): Int {

        // 已添加widget则直接返回
        if (MemoryWidgetHelper.isWidgetPinned(context)) {
            return 1
        }

        val today = KvStore.getInstance().mmkv.decodeLong(StringDecoder.decodeString(byteArrayOf(), 174), 0L)
        if (DateUtils.daysBetween(today) == 0) {
            return 1
        }

        // 延迟后按配置决定是否请求添加widget，并记录本次时间
        GlobalScope.launch {
            delay(2000L)

            val p = TagListProvider()

            // A null session, null config or empty policy all take the fallback branch, and the
            // fallback value depends on the vendor or custom ROM checks.
            var msg = SessionManager.getSession()?.sessionCfg?.getPolicy()
            if (msg.isNullOrEmpty()) {
                AppProxy.logger().log("${StringDecoder.decodeString(byteArrayOf(), 221)}$msg]")

                val fallback = if (PlatformChecks.isVendorRom() || PlatformChecks.isCustomRom()) {
                    StringDecoder.decodeString(byteArrayOf(), 243)
                } else {
                    StringDecoder.decodeString(byteArrayOf(), 173)
                }
                AppProxy.logger().log("${StringDecoder.decodeString(byteArrayOf(), 34)}$msg]")
                msg = fallback
            } else {
                AppProxy.logger().log("${XorCipher.decode(byteArrayOf(), 76)}$msg]")
            }

            // The pin request needs both the matching policy value and p.isAvailable(). The
            // application context is used because this code runs after canHandle has returned.
            if (msg == StringDecoder.decodeString(byteArrayOf(), 216) && p.isAvailable()) {
                MemoryWidgetHelper.requestPinWidget(context.applicationContext)
            }

            // The time is written whether or not pinning was requested.
            KvStore.getInstance().mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 186), Date().time)
        }

        return 0
    }

    override fun handle(context: Context, intent: Intent): Int {
        val target = Intent(context, MainActivity::class.java)
        // Only the data URI is copied across, so the incoming action and extras are not passed to
        // MainActivity.
        intent?.data?.let { target.data = it }
        context.startActivity(target)
        return 0
    }
}

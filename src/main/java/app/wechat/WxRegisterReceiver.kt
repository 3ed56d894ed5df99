/*
 * Receiver that logs each broadcast and, when given a context, registers the app with the WeChat
 * Open SDK using an app id read from manifest meta-data.
 */
package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import framework.core.common.base.utils.log.LoggerFactory
import framework.core.common.base.utils.manifest.ManifestReader
import o00OOO0O.o0oooOo0.ooOOoO0_2

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = LoggerFactory.getLogger(WxRegisterReceiver::class.java.simpleName)
        logger.info(ooOOoO0_2.oOOooo00(byteArrayOf(), 140))
        // A null context skips registration, but the log line above has already run.
        context?.let {
            //微信注册
            val applicationContext = context.applicationContext
            val appId = ManifestReader.readMetaData(applicationContext, ooOOoO0_2.oOOooo00(byteArrayOf(), 197), "")
            val wxapi = WXAPIFactory.createWXAPI(context, appId)
            wxapi.registerApp(appId)
        }
    }
}

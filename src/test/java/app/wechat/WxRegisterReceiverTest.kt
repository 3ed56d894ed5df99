package app.wechat

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #75: WeChat's refresh broadcast reaches `WxRegisterReceiver` through its manifest entry, and it
 * registers the app with WeChat through the OpenSDK, which sends WeChat the app id. The app id is read
 * under a hidden meta-data key (""), which the manifest does not have, so the id sent is empty.
 */
@RunWith(RobolectricTestRunner::class)
class WxRegisterReceiverTest {

    @Test
    fun weChatsRefreshBroadcastRegistersTheAppWithWeChat() {
        val app = RuntimeEnvironment.getApplication()
        // WeChat is installed, signed as the OpenSDK expects.
        val expected = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(expected))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })

        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        shadowOf(Looper.getMainLooper()).idle()

        val sent = shadowOf(app).broadcastIntents
            .filter { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" }
        assertEquals(1, sent.size)
        assertEquals("weixin://registerapp?appid=", sent[0].getStringExtra("_mmessage_content"))
        assertEquals(app.packageName, sent[0].getStringExtra("_mmessage_appPackage"))
    }
}

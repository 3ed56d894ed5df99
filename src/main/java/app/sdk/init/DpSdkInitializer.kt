/*
 * Configures and starts DPSdk from a context, with a cap on attempts. A call first checks
 * initAttempts; at 3 or more it logs an error and returns. Otherwise it builds a debug config and
 * reports results to SdkInitListener.INSTANCE.
 */
package app.sdk.init

import android.content.Context
import app.core.builder.StringBuilderDecoder.Analytics
import app.core.text.codec.decoding.ByteStringDecoder
import app.logging.error
import app.image.screen.ScreenName
import base.XorCipher.StringDecoder
import runtime.state.ItemStateHolder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger

object DpSdkInitializer {
    private val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 236)
    @JvmField
    val initState: ItemStateHolder<Boolean> = ItemStateHolder()
    /**
     * Shared counter that the cap in init reads; a value of 3 or more turns every later call into
     * a logged no-op.
     */
    val initAttempts: AtomicInteger = AtomicInteger(0)

    @JvmStatic
    fun init(context: Context) {
        // Stop once the attempt limit is reached
        if (initAttempts.get() >= 3) {
            // Logs through ScreenName.error; the message ends with the current attempt count, so
            // it shows the reached value, such as 3.
            ScreenName.error(StringDecoder.decodeString(byteArrayOf(), 95), Analytics.appendDecoded(byteArrayOf(), 246, StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 7)).append(initAttempts.get())))
            return
        }
        // Debug output is on and the SDK's own app-log setup is off; init outcomes go to
        // SdkInitListener.INSTANCE.
        val config: DPSdkConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
            .build()
        DPSdk.init(context, ByteStringDecoder.decode(byteArrayOf(), 164), config)
    }
}

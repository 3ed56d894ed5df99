/*
 * Adds, at app creation, a check to the slot logger's registry that takes each item as a
 * SlotConfig and yields a Boolean from a feature switch and a remotely stored ad setting. It is
 * registered synchronously with priority 10, and nothing is added when AdConfig.shouldSkip holds
 * for the current config. The other lifecycle hooks do nothing.
 */
package app.startup

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import core.ads.sdk.base.common.config.AdConfig
import core.ads.sdk.base.common.log.LoggerFactory
import app.ads.slot.LoggerConfig
import core.feature.ad.slot.logger.model.entry.SlotConfig
import core.settings.remote.store.FeatureSwitch
import core.settings.remote.store.holder.AdSettingsHolder
import core.text.codec.util.bytes.ByteStringDecoder
import strings.cipher.StringDecoder.decodeString

class AppStartupCallback : IAppCallback {

    override fun getPriority(): Int = 10

    override fun onAppAttachBaseContext(application: Application, base: Context) {}

    override fun isAsyncInit(): Boolean = false

    override fun onAppCreate(application: Application) {
        // Returning here leaves the registry without this check for the rest of the process.
        if (AdConfig.shouldSkip(AdConfig.current())) return
        LoggerConfig.holder.registry().addCheck { item ->
            val config = item as SlotConfig
            val settings = FeatureSwitch.instance
            val st = FeatureSwitch.enabled
            // True only while the switch is on and the remote value is missing, empty, unparsable or 0
            val value = if (st && settings.isActive()) {
                val key = decodeString(byteArrayOf(), 3)
                AdSettingsHolder.AdManager.values()
                    ?.get(key)
                    .let {
                        // Every parse exception folds into 0, so "abc" and "0" both give true
                        // while "5" gives false.
                        if (it.isNullOrEmpty()) 0 else try {
                            it.toInt()
                        } catch (e: Exception) {
                            0
                        }
                    }
                    .let {
                        it == 0
                    }
            } else {
                false
            }
            // Logs the result with the slot id and the active flag, then returns the result from
            // the check.
            LoggerFactory.debug(decodeString(byteArrayOf(), 26) + value + ByteStringDecoder.decode(byteArrayOf(), 79) + config.id + decodeString(byteArrayOf(), 18) + settings.isActive())
            value
        }
    }

    override fun onAppLowMemory(application: Application) {}

    override fun onAppTrimMemory(application: Application, level: Int) {}

    override fun onAppTerminate(application: Application) {}

}

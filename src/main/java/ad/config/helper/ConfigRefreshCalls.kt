// Members configRefreshCoroutine calls under names their classes do not have.
package ad.config.helper

import android.content.Context
import app.ad.data.remote.api.ConfigRepository
import app.ads.slot.LoggerConfig
import app.base.holder.ComponentHolder
import app.remote.config.core.RemoteConfig
import app.settings.store.local.prefs.ConfigStore

/** The app's default settings file, where the ad source key is kept. */
internal val RemoteConfig.sourceSettingsList: ConfigStore
    get() {
        val context = ComponentHolder.baseAppComponent.context()
        return ConfigStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
    }

/** Keeps the outcome of the last reading of the ad source key. */
private object SourceKeyState {
    val store = ConfigRepository.Store()
}

internal val LoggerConfig.configState: ConfigRepository.Store get() = SourceKeyState.store

package app.device.identity

import android.annotation.SuppressLint
import android.provider.Settings
import app.base.holder.ComponentHolder

/** The device's id: its Android id (per app signing key and user). */
class DeviceIdProvider {
    @SuppressLint("HardwareIds")
    fun getId(): String {
        val resolver = ComponentHolder.baseAppComponent.context().contentResolver
        return Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID).orEmpty()
    }
}

/*
 * Opens specific system screens by starting activities named by an explicit package and class,
 * with one override for each screen type from DefaultSettingsOpener. Each override builds a fresh
 * Intent, takes both component parts from decoder calls, adds launch flags and calls startActivity
 * on the given context. A true result means startActivity did not throw. Any exception, including
 * a decoding failure, is printed and the same-named superclass method runs instead. No state is
 * kept, so the methods may be called in any order.
 */
package app.autostart.intent.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.autostart.intent.DefaultSettingsOpener
import app.util.text.codec.cipher.ByteStringDecoder
import strings.XorCipher.StringDecoder

class ProtectedAppsLauncher : DefaultSettingsOpener() {
    override fun openBackgroundSettings(context: Context): Boolean {
        try {
            // The parameter is any Context, and Android requires FLAG_ACTIVITY_NEW_TASK to start
            // an activity from a non-Activity context such as a service or the application.
            Intent().apply {
                component = ComponentName(
                    StringDecoder.decodeString(byteArrayOf(), 144),
                    StringDecoder.decodeString(byteArrayOf(), 172)
                )
            }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .let(context::startActivity)
        } catch (e: Exception) {
            e.printStackTrace()
            // The result is whatever the inherited opener reports, not a fixed false.
            return super.openBackgroundSettings(context)
        }
        return true
    }

    override fun openSecuritySettings(context: Context): Boolean {
        try {
            // Only FLAG_ACTIVITY_SINGLE_TOP is set here, so a target already at the top of the
            // caller's task is reused rather than stacked again.
            Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 94),
                    ByteStringDecoder.decode(byteArrayOf(), 148)
                )
            }.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .let(context::startActivity)

        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback is still tried, but this screen reports failure either way.
            super.openSecuritySettings(context)
            return false
        }
        return true
    }

    override fun openDeviceSettings(context: Context): Boolean {
        try {
            Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 243),
                    ByteStringDecoder.decode(byteArrayOf(), 11)
                )
            }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .let(context::startActivity)
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openDeviceSettings(context)
        }
        return true
    }

    override fun openStorageSettings(context: Context): Boolean {
        try {
            Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 179),
                    ByteStringDecoder.decode(byteArrayOf(), 124)
                )
            }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .let(context::startActivity)
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openStorageSettings(context)
        }
        return true
    }

    override fun openComponentSettings(context: Context): Boolean {
        try {
            Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 68),
                    ByteStringDecoder.decode(byteArrayOf(), 178)
                )
            }.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .let(context::startActivity)

        } catch (e: Exception) {
            e.printStackTrace()
            return super.openComponentSettings(context)
        }
        return true
    }

    /**
     * FLAG_ACTIVITY_NEW_DOCUMENT is added on top of SINGLE_TOP, which gives the target its own
     * task entry in recents. Its class name comes from StringDecoder, while the package uses
     * ByteStringDecoder.
     */
    override fun openGallerySettings(context: Context): Boolean {
        try {
            Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 112),
                    StringDecoder.decodeString(byteArrayOf(), 169)
                )
            }.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                .let(context::startActivity)

        } catch (e: Exception) {
            // Any failure ends up in the gallery fallback, including a decoder throwing before
            // startActivity is reached.
            e.printStackTrace()
            return super.openGallerySettings(context)
        }
        return true
    }
}

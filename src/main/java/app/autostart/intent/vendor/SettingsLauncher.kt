/*
 * Holds a second set of explicit activity targets for the same six screens that
 * DefaultSettingsOpener defines, and follows the same build, flag and start pattern. Every
 * override creates a new Intent whose package and class names come from decoder calls with a byte
 * array and an int argument, then hands it to context.startActivity. Success is reported as true
 * once the start call returns. When an exception is thrown, it is printed and control passes to
 * the superclass method for that screen. That method's result is returned, except in
 * openSecuritySettings.
 */
package app.autostart.intent.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.autostart.intent.DefaultSettingsOpener
import app.util.text.codec.cipher.ByteStringDecoder
import strings.XorCipher.StringDecoder

class SettingsLauncher : DefaultSettingsOpener() {
    override fun openBackgroundSettings(context: Context): Boolean {
        try {
            // FLAG_ACTIVITY_NEW_TASK keeps the start valid when the caller passes an application
            // or service context rather than an Activity.
            Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 87),
                    ByteStringDecoder.decode(byteArrayOf(), 103)
                )
            }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .let(context::startActivity)
        } catch (e: Exception) {
            // printStackTrace only logs, and the exception is not rethrown, so callers never see
            // it and just get the fallback's Boolean.
            e.printStackTrace()
            return super.openBackgroundSettings(context)
        }
        return true
    }

    override fun openSecuritySettings(context: Context): Boolean {
        try {
            Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 13),
                    ByteStringDecoder.decode(byteArrayOf(), 239),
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
                    ByteStringDecoder.decode(byteArrayOf(), 247),
                    ByteStringDecoder.decode(byteArrayOf(), 1)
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
                // The class name uses StringDecoder, as in openGallerySettings, while the other
                // screens in this class decode both parts with ByteStringDecoder.
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 209),
                    StringDecoder.decodeString(byteArrayOf(), 212)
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
            // SINGLE_TOP without NEW_TASK reuses an instance that is already at the top of the
            // current task.
            Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 77),
                    ByteStringDecoder.decode(byteArrayOf(), 0)
                )
            }.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .let(context::startActivity)

        } catch (e: Exception) {
            e.printStackTrace()
            return super.openComponentSettings(context)
        }
        return true
    }

    override fun openGallerySettings(context: Context): Boolean {
        try {
            // NEW_DOCUMENT on top of SINGLE_TOP places the target in its own document task, shown
            // separately in recents.
            Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 165),
                    StringDecoder.decodeString(byteArrayOf(), 19)
                )
            }.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                .let(context::startActivity)

        } catch (e: Exception) {
            e.printStackTrace()
            return super.openGallerySettings(context)
        }
        // Reached only when neither the decoders nor startActivity threw.
        return true
    }

}

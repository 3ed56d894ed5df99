/*
 * Opens device-specific settings screens by launching explicit activity intents, falling back step
 * by step whenever a launch throws. Each override of DefaultSettingsOpener builds an Intent whose
 * ComponentName comes from decoder calls, starts it, and returns true. On an exception it prints
 * the stack trace, tries a second component where one is given, and otherwise hands over to the
 * superclass method. The class keeps no state, so its methods can be called in any order.
 */
package app.autostart.intent.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import strings.decode.StringDecoder

import app.strings.codec.decode.bytes.ByteStringDecoder

import app.autostart.intent.DefaultSettingsOpener

class VendorSettingsOpener2 : DefaultSettingsOpener() {

    /**
     * Only one component is tried here; on any failure the result is whatever the default opener
     * returns.
     */
    override fun openPowerSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            // Package and class names come from the decoders, so an exception thrown while
            // decoding is caught by the same handler as a failed launch.
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 160), ByteStringDecoder.decode(byteArrayOf(), 218))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // startActivity throws ActivityNotFoundException when no activity matches the
            // component, which sends control to the catch below instead of returning true.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openPowerSettings(context)
        }
    }

    /**
     * Tries two components in order before the default; true means one of the two started without
     * throwing.
     */
    override fun openBackgroundSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 164), ByteStringDecoder.decode(byteArrayOf(), 253))
            // NEW_TASK lets this launch work from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback has its own try so that its failure still reaches the superclass rather
            // than escaping the outer catch.
            try {
                val intent = Intent()
                intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 233), ByteStringDecoder.decode(byteArrayOf(), 59))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openBackgroundSettings(context)
            }
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            // First of two candidate components; both attempts use only SINGLE_TOP.
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 51), ByteStringDecoder.decode(byteArrayOf(), 204))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 47), ByteStringDecoder.decode(byteArrayOf(), 130))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // The default opener is still tried, but this path always reports failure
                super.openSecuritySettings(context)
                false
            }
        }
    }

    /**
     * Same single-attempt shape as openPowerSettings, but launched with NEW_TASK.
     */
    override fun openStorageSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 249))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openStorageSettings(context)
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            // The package and class names here come from different decoders, unlike most other
            // calls in this class.
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 124), StringDecoder.decode(byteArrayOf(), 248))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                // Second candidate, reached only after the first launch threw.
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 52))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openComponentSettings(context)
            }
        }
    }

    override fun openGallerySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 160))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Both attempts add NEW_DOCUMENT alongside SINGLE_TOP, so the screen can open as its
            // own task entry.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 137), ByteStringDecoder.decode(byteArrayOf(), 225))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // Reached only after both components fail; the default opener's result is returned
                // unchanged.
                super.openGallerySettings(context)
            }
        }
    }
}

/*
 * For five of the settings operations, tries a vendor component screen first and hands any failure
 * to the DefaultSettingsOpener version of the same call. Power and background settings are
 * inherited unchanged. The parent method reports its own event, so a failed vendor attempt records
 * two events: the vendor one, then the fallback one. The gallery screen is chosen by the API level
 * that getSdkVersion reads and logs.
 */
package app.autostart.intent.vendor

import analytics.events.report.EventReporter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.autostart.intent.DefaultSettingsOpener
import app.logging.ActivityLogger
import app.support.text.codec.bytes.ByteStringDecoder
import common.text.StringDecoder

// Opens vendor-specific components and falls back to the generic screens when they are unavailable.
class VendorSettingsOpener : DefaultSettingsOpener() {

    override fun openSecuritySettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 119))
        return try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 131), StringDecoder.decode(byteArrayOf(), 125))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The parent call only reports an event and shows the failure dialog. Its result is
            // discarded, so this path always returns false.
            super.openSecuritySettings(context)
            false
        }
    }

    override fun openDeviceSettings(context: Context): Boolean {
        EventReporter.report(context, ByteStringDecoder.decode(byteArrayOf(), 129))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 131))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The parent's result becomes this method's result, so a working generic screen still
            // yields true after the vendor component failed.
            super.openDeviceSettings(context)
        }
    }

    override fun openStorageSettings(context: Context): Boolean {
        EventReporter.report(context, ByteStringDecoder.decode(byteArrayOf(), 27))
        return try {
            val intent = Intent()
            // A missing activity makes startActivity throw, and the catch below turns that into
            // the generic storage launch with its action chosen by API level.
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 125), ByteStringDecoder.decode(byteArrayOf(), 78))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openStorageSettings(context)
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        EventReporter.report(context, ByteStringDecoder.decode(byteArrayOf(), 204))
        return try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 21))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openComponentSettings(context)
        }
    }

    override fun openGallerySettings(context: Context): Boolean {
        EventReporter.report(context, ByteStringDecoder.decode(byteArrayOf(), 86))
        return try {
            // Build.VERSION_CODES.Q is API 29, so API 29 and later use the first component. For
            // example, API 28 uses the second.
            if (getSdkVersion() >= Build.VERSION_CODES.Q) {
                val intent = Intent()
                intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 141))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 74), StringDecoder.decode(byteArrayOf(), 43))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // A throw from either branch lands here and falls back to the generic gallery launch,
            // which uses the MediaStore images URI instead of a fixed component.
            super.openGallerySettings(context)
        }
    }

    /**
     * Returns the device's API level. The variable starts at 0 so it has a value if the read in
     * the try block throws, and the result is written to the debug log on every call.
     */
    fun getSdkVersion(): Int {
        var sdk = 0
        try {
            sdk = Build.VERSION.SDK_INT
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // The logged message is a decoded prefix with the numeric level appended by string
        // concatenation.
        ActivityLogger.logDebug(ByteStringDecoder.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 238) + sdk)
        return sdk
    }
}

/*
 * Launches platform screens for seven kinds of settings and records an analytics event on every
 * call. Each method builds an Intent from a decoded action or component, adds launch flags, starts
 * it from the given context and returns true. Any exception is printed, a failure dialog is shown,
 * and the method returns false, so callers only need the boolean. The methods are open so a
 * subclass can try its own screen first and fall back here.
 */
package app.autostart.intent

import analytics.events.report.EventReporter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import app.cleanup.ui.dialog.ToolsFailureDialog
import app.support.text.codec.bytes.ByteStringDecoder
import common.text.StringDecoder

/**
 * Every method follows the same sequence: report, try, launch, catch. They share no state, so they
 * can be called in any order.
 */
open class DefaultSettingsOpener : SettingsIntentOpener {

    override fun openPowerSettings(context: Context): Boolean {
        // The event is reported before the try block, so it is recorded even when the launch below
        // fails.
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 79))
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 169))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The dialog is shown here, so the user sees the failure even if the caller ignores
            // the returned false.
            ToolsFailureDialog.show(context)
            false
        }
    }

    override fun openBackgroundSettings(context: Context): Boolean {
        EventReporter.report(context, ByteStringDecoder.decode(byteArrayOf(), 169))
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 136))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.show(context)
            false
        }
    }

    open override fun openSecuritySettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 47))
        // No screen is launched. This method always shows the failure dialog and returns false, so
        // its only use is as a fallback for subclasses.
        ToolsFailureDialog.show(context)
        return false
    }

    open override fun openDeviceSettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 229))
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 41))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.show(context)
            false
        }
    }

    open override fun openStorageSettings(context: Context): Boolean {
        EventReporter.report(context, ByteStringDecoder.decode(byteArrayOf(), 246))
        return try {
            val intent = Intent()
            // An SDK_INT above 28 means API 29 or later, which takes the first action. For
            // example, API 28 goes to the else branch.
            if (android.os.Build.VERSION.SDK_INT > 28)
                intent.action = ByteStringDecoder.decode(byteArrayOf(), 67)
            else
                intent.action = StringDecoder.decode(byteArrayOf(), 150)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.show(context)
            false
        }
    }

    open override fun openComponentSettings(context: Context): Boolean {
        EventReporter.report(context, ByteStringDecoder.decode(byteArrayOf(), 241))
        return try {
            val intent = Intent()
            // An explicit component targets one activity by package and class name. If that
            // activity is absent, startActivity throws and the catch below returns false.
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 26), ByteStringDecoder.decode(byteArrayOf(), 236))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.show(context)
            false
        }
    }

    open override fun openGallerySettings(context: Context): Boolean {
        EventReporter.report(context, StringDecoder.decode(byteArrayOf(), 164))
        return try {
            // The external images content URI is the Intent's data, so the activity that handles
            // this action receives that collection as its target.
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 168), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ToolsFailureDialog.show(context)
            false
        }
    }
}

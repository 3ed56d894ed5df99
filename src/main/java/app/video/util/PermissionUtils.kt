/*
 * Checks API level and persisted URI read grants before media access. checkPermissionOrNavigate
 * grants immediately when a build flag and a stored preference both allow bypassing. Otherwise it
 * checks for a matching persisted read grant, and when none exists it routes to another screen
 * carrying the path. In each case the callback runs exactly once, synchronously.
 */
package app.video.util

import android.content.Context
import app.storage2.PreferenceStore
import app.analytics.sdk.core.text.ByteStringDecoder
import app.common.base.config.flags.BuildFlags
import app.routing.core.api.launcher.Router
import support.text.StringDecoder

fun isAndroidROrHigher(): Boolean {
    // Android 11 is API level 30.
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
}

// Below Android 11 no persisted URI grant is required.
fun hasPersistedReadPermission(context: Context): Boolean {
    if (!isAndroidROrHigher()) {
        return true
    }

    return try {
        // Only a read grant whose URI string matches the decoded constant exactly counts, and any
        // exception while querying grants is printed and treated as no permission.
        context.contentResolver.persistedUriPermissions.any {
            it.isReadPermission && it.uri.toString() == StringDecoder.decodeString(
                byteArrayOf(), 116
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun checkPermissionOrNavigate(context: Context, path: String, callback: (Boolean) -> Unit) {
    // Bypass needs both the build flag and the preference, which defaults to false when unset.
    val isBypassEnabled = BuildFlags.isBypassAllowed() && PreferenceStore.getBoolean(
        StringDecoder.decodeString(
            byteArrayOf(), 76
        ), false
    )
    if (isBypassEnabled) {
        callback(true)
        return
    }

    val hasPermission = hasPersistedReadPermission(context)
    if (hasPermission) {
        callback(true)
    } else {
        val intent = Router.getInstance().build(
            ByteStringDecoder.decode(byteArrayOf(), 129)
        ).withString(
            StringDecoder.decodeString(byteArrayOf(), 203), path
        )
        // Navigation is launched before callback(false), so the caller hears of the missing grant
        // after the route has already started.
        intent.navigation()
        callback(false)
    }
}

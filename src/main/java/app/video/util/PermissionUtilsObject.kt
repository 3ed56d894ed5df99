package app.video.util

import android.content.Context

/** The folder-permission checks of PermissionUtils.kt, called as members. */
object PermissionUtils {
    @JvmStatic
    fun isAndroidROrHigher(): Boolean = app.video.util.isAndroidROrHigher()

    @JvmStatic
    fun hasPersistedReadPermission(context: Context): Boolean = app.video.util.hasPersistedReadPermission(context)

    @JvmStatic
    fun checkPermissionOrNavigate(context: Context, path: String, callback: (Boolean) -> Unit) =
        app.video.util.checkPermissionOrNavigate(context, path, callback)
}

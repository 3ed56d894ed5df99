/*
 * Helpers that check a runtime permission and the location switch, and open this app's details
 * screen or a system settings screen. The action, scheme, service and provider strings are decoded
 * at each call.
 */
package app.util

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.core.content.ContextCompat
import app.context.AppContext
import core.strings.ByteStringDecoder
import strings.cipher.XorCipher

/**
 * 返回权限是否已授予 true 为已授予 false 为未授予
 */
fun isPermissionGranted(): Boolean {

    // Any result other than PERMISSION_GRANTED, including denied, returns false.
    return ContextCompat.checkSelfPermission(
        AppContext.application,
        XorCipher.decode(byteArrayOf(), 104)
    ) == PackageManager.PERMISSION_GRANTED
}

fun openAppSettings() {
    val intent = Intent(XorCipher.decode(byteArrayOf(), 187))
    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application context
    // rather than an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // Builds a URI from a decoded scheme and this app's package name, with no fragment, so the
    // opened screen targets this app.
    intent.data = Uri.fromParts(
        XorCipher.decode(byteArrayOf(), 79),
        AppContext.application.getPackageName(),
        null
    )
    AppContext.appContext.startActivity(intent)

}



fun openSystemSettings(): Boolean {
    val intent = Intent(XorCipher.decode(byteArrayOf(), 210))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    AppContext.appContext.startActivity(intent)
    // Returns true once startActivity returns; if startActivity throws, the exception propagates
    // instead.
    return true
}


/**
 * 返回定位开关 true 开启了定位 false 未开启定位
 */
fun isLocationEnabled(): Boolean {
    val locationManager =
        AppContext.application
            .getSystemService(ByteStringDecoder.decode(byteArrayOf(), 27)) as LocationManager
    // Reports whether the decoded provider is switched on, not whether a location fix is
    // available.
    return locationManager.isProviderEnabled(ByteStringDecoder.decode(byteArrayOf(), 41))
}

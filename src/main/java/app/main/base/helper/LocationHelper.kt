package app.main.base.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.context.AppContext

/** What a Wi-Fi scan needs from location: the location permission and the location service switched on. */
object LocationHelper {

    /** Whether the app holds a location permission (fine or coarse). */
    fun isPermissionGranted(): Boolean {
        val context = AppContext.appContext
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /** Whether location (GPS or network) is switched on. */
    fun isLocationEnabled(): Boolean {
        val manager = AppContext.appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}

/*
 * Starts an activity from the fragment using an intent built from a decoded action string, and
 * returns true on success or false when any exception is thrown.
 */
package app.scenes.networktest.launcher

import android.content.Context
import android.content.Intent
import o00OOO0O.o0oooOo0.ooOOoO0_2

internal class AppSettingsStarter(private val fragment: PermissionHeaderFragment) : PermissionHeaderFragment.ActivityStarter {

    override fun startActivity(context: Context): Boolean {
        return try {
            fragment.startActivity(Intent(ooOOoO0_2.oOOooo00(byteArrayOf(), 216)))
            true
        } catch (exc: Exception) {
            false
        }
    }
}

package app.permission.dialog

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.net.util.PermissionResultHandler
import com.tbruyelle.rxpermissions3.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A permission refused for good shows the go-to-settings dialog; its allow button opens the app's
// settings page and closes the dialog.
@RunWith(RobolectricTestRunner::class)
class PermissionDialogFragmentTest {
    @Test
    fun refusedPermissionLeadsToTheAppSettings() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var granted: Boolean? = null
        PermissionResultHandler<Permission>({ granted = it }, activity).accept(Permission("p", false, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, granted)

        val dialog = activity.supportFragmentManager.fragments.single() as PermissionDialogFragment
        dialog.binding.allowButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}

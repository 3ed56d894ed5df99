package app.permission.request

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.ui.tab.model.IntroDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Jobs #3 and #4: declined consent is asked again once, then refused; a denied permission reports false. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    @Test
    fun declinedConsentIsAskedAgainOnceThenRefused() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        PermissionRequester.requestCounter = 0
        PermissionRequester.showIntroDialog(activity, Callback2 { results.add(it) })
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<IntroDialog>().size)

        // the welcome dialog's result: not agreed shows the intro dialog again, the second time gives up
        val handler = WelcomeDialogResultHandler(Callback2 { results.add(it) }, activity)
        handler(DialogInterface.BUTTON_NEGATIVE)
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(2, activity.supportFragmentManager.fragments.filterIsInstance<IntroDialog>().size)
        assertTrue(results.isEmpty())
        handler(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf(false), results)
    }

    @Test
    fun deniedPermissionReportsFalse() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        PermissionRequester.requestPermissions(
            activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            Callback2 { }, Callback2 { results.add(it) }
        )
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(false), results)
    }
}

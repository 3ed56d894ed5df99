package app.scenes

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.tools.ToolboxPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/**
 * Job #45: the settings tools open the vendor's page on a vendor ROM (ComponentFactory picks the
 * opener by maker) and the generic page when the vendor's is missing. The component names and actions
 * are hidden strings (""), so the pages differ by form: a vendor page is an explicit component.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentFactoryTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The device has the generic settings screen (action "") and no other. */
    private fun onlyGenericSettingsInstalled() {
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(""), ResolveInfo().apply {
            isDefault = true
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Settings" }
        })
    }

    @Test
    fun backgroundToolOpensTheVendorPageOnAXiaomiRom() {
        ShadowBuild.setManufacturer("Xiaomi")
        val toolbox = ToolboxPage()
        toolbox.tap(211)
        val started = shadowOf(toolbox.activity).nextStartedActivity
        assertNotNull(started.component)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun backgroundToolFallsBackToTheGenericPageWhenTheVendorPageIsMissing() {
        ShadowBuild.setManufacturer("Xiaomi")
        onlyGenericSettingsInstalled()
        val toolbox = ToolboxPage()
        toolbox.tap(211)
        val started = shadowOf(toolbox.activity).nextStartedActivity
        assertNull(started.component)
        assertEquals("", started.action)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun powerToolOnAGenericRomOpensTheGenericPage() {
        ShadowBuild.setManufacturer("samsung")
        onlyGenericSettingsInstalled()
        val toolbox = ToolboxPage()
        toolbox.tap(111)
        val started = shadowOf(toolbox.activity).nextStartedActivity
        assertNull(started.component)
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    @Test
    fun securityToolShowsTheFailureDialogWhenNoPageOpens() {
        ShadowBuild.setManufacturer("Huawei")
        shadowOf(app).checkActivities(true)
        val toolbox = ToolboxPage()
        toolbox.tap(311)
        assertNull(shadowOf(toolbox.activity).nextStartedActivity)
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}

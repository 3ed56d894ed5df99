package app.pipe.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModelProvider
import app.base.helper.RouteManager
import app.browser.webview.WebPageController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {
    @Test
    fun aChooserResultWithoutAFileHandsThePageNull() {
        // No page params under the hidden key (""): the page closes at once, the chooser's result still comes in
        RouteManager.instance[""] = null
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).create().get()
        val controller = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
        val received = ArrayList<Array<Uri>?>()
        controller.filePathCallback = ValueCallback<Array<Uri>> { received.add(it) }

        shadowOf(activity).callOnActivityResult(controller.requestCode, Activity.RESULT_OK, Intent())

        assertEquals(listOf<Array<Uri>?>(null), received)
        assertNull(controller.filePathCallback)
    }
}

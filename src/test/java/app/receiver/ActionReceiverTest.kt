package app.receiver

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Job #86: `ActionReceiver` (manifest) logs the data string of the package broadcasts it knows by
 * name. Both names are hidden (they decode to ""), so the system's package-added broadcast is not
 * logged; a broadcast under the hidden name is, once for each of the two branches.
 */
@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {

    private fun loggedLines(data: String) = ShadowLog.getLogs().count { it.msg.endsWith(data) }

    @Test
    fun logsTheDataStringOfTheBroadcastsItKnowsByName() {
        val app = RuntimeEnvironment.getApplication()
        val data = "package:com.example.added"

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse(data)).setClass(app, ActionReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, loggedLines(data))

        app.sendBroadcast(Intent("", Uri.parse(data)).setClass(app, ActionReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, loggedLines(data))
    }
}

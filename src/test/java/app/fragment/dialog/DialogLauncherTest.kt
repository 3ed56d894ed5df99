package app.fragment.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.share.model.Notice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #89: the ad dialog that a screen's callbacks (LifecycleCallbacks) open through DialogLauncher. */
@RunWith(RobolectricTestRunner::class)
class DialogLauncherTest {

    @Test
    fun opensOnlyOnAResumedPageAndStopsAtItsHiddenSlot() {
        val callbacks = LifecycleCallbacks()
        // Not a page: nothing to show the dialog on.
        callbacks.onAttach(RuntimeEnvironment.getApplication(), Notice())
        // A page that is not in front: no dialog.
        val paused = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        callbacks.onAttach(paused, Notice())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, paused.supportFragmentManager.fragments.size)
        // A resumed page: the launcher goes on to the dialog's slot name, which it decodes with an inline
        // loop over an empty array; the first commit leaves the dialog there.
        val resumed = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { callbacks.onAttach(resumed, Notice()) }
        assertEquals(0, resumed.supportFragmentManager.fragments.size)
    }
}

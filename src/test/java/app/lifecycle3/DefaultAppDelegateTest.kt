package app.lifecycle3

import demo.spinner.SpinnerActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultAppDelegateTest {
    @Test
    fun finishesEveryActivityTheApplicationSawCreated() {
        val first = Robolectric.buildActivity(SpinnerActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(SpinnerActivity::class.java).setup().get()
        DefaultAppDelegate.getInstance().finishAllActivities(true)
        assertTrue(first.isFinishing && second.isFinishing)
    }
}

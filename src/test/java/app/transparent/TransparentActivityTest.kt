package app.transparent

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import app.transparent.alias.TransparentActivityAlias
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransparentActivityTest {
    @Test
    fun showsOverTheLockScreenAndFinishesAtOnce() {
        val activity = Robolectric.buildActivity(TransparentActivityAlias::class.java).create().get()
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).showWhenLocked)
    }
}

package app.start

import app.main2.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The README's start command: the tour from the launcher, which ends on Main. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTourTest {
    @Test
    fun tour() {
        assertEquals(MainActivity::class.java, StartTour.run().last().javaClass)
    }
}

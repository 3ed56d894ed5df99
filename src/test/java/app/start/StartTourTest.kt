package app.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTourTest {
    @Test
    fun tour() {
        val reached = StartTour.run()
        println(reached.map { it.javaClass.name })
    }
}

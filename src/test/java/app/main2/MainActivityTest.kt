package app.main2

import core.app.main.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun mainBindsItsTabBarOverThePager() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = main.getDataBinding() as ActivityMainBinding
        assertSame(binding.containerMain.parent, binding.tabMain.parent)
        assertEquals(5, binding.containerMain.offscreenPageLimit)
    }
}

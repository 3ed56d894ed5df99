package app.scenes.landing.news

import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news landing page picks its header style among the enabled ones when it is made. */
@RunWith(RobolectricTestRunner::class)
class NewsLandingFragmentTest {

    @Test
    fun noSpeedCleanOrNewsStyleStillBuildsThePage() {
        val manager = ScenesManager.getInstance()
        val config = ADConfig.getInstance()
        val positions = config.oOOo0OO0
        manager.speedEnabled = false
        manager.cleanEnabled = false
        config.oOOo0OO0 = ADConfig.ADPositionList()
        try {
            NewsLandingFragment()
        } finally {
            manager.speedEnabled = true
            manager.cleanEnabled = true
            config.oOOo0OO0 = positions
        }
    }
}

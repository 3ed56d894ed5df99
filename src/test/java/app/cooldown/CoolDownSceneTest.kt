package app.cooldown

import android.os.Looper
import app.cooldown.view.CoolDownViewModel
import app.cooldown.view.CoolDownViewModelFactory
import app.data.records.ConfigList
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.function.CoolingScenesFunction
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #29 (phone cool-down, scene 2): the scene page's model finds the cool-down scene function by its
 * scene id, and the page's task list (CoolDownViewModel.getTaskData, run by the scene model as
 * CoolDownFragment runs it) lowers the shown temperature step by step to 85 %. (ScenesManager.openScene(2)
 * stops at the scene info's highlight colour, a hidden string that Color.parseColor rejects; the page is
 * given the scene id as openScene would give it.)
 */
@RunWith(RobolectricTestRunner::class)
class CoolDownSceneTest {

    @Test
    fun coolDownSceneRunsItsThreeCoolingStepsOnTheScenePage() {
        assertTrue(ScenesManager.getInstance().getGuide(2) is CoolingScenesFunction)
        val config = ConfigList(2, null, null, null, null)
        val scenes = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        scenes.setScene(config)
        assertTrue(scenes.getSceneItem() is CoolingScenesFunction)

        val cool = CoolDownViewModelFactory().create(CoolDownViewModel::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val start = cool.progress.value!!
        assertTrue(start in 24..48)

        val shown = ArrayList<Int>()
        cool.progress.observeForever { shown += it }
        val group = cool.getTaskData()
        assertEquals(3, group.items!!.size)
        val progress = ArrayList<Pair<Int, Int>>()
        scenes.runTask(group) { count, step, _ -> progress += count to step }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))

        assertEquals(listOf(3, 3, 3), group.items!!.map { it.state })
        assertEquals(listOf(3 to 0, 3 to 1, 3 to 2), progress)
        assertEquals(
            listOf(start, (start * 0.95F).toInt(), (start * 0.9F).toInt(), (start * 0.85F).toInt()),
            shown
        )
    }
}

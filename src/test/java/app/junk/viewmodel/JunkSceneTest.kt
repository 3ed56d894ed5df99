package app.junk.viewmodel

import android.os.Environment
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.data.records.ConfigList
import app.scenes.function.GarbageCleaningScenesFunction
import app.ui.binding.JunkBinding
import cn.hpkandroidsma.glactsio.R
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Job #26 (junk clean, scene 10): scene id 10 gives the garbage-cleaning scene, whose page
 * (JunkScenesFragment) hands its junk task list to the scene page model once the scene's ad has
 * loaded (JunkViewObserver); the scene model runs the list: the scan lists the junk of external
 * storage, the clean steps delete it. The page's own view stops at the highlight colour of its tip, a
 * hidden string that Color.parseColor rejects, so the page is attached without a view and the scene
 * model is given the scene id as ScenesActivity gives it.
 */
@RunWith(RobolectricTestRunner::class)
class JunkSceneTest {

    @Test
    fun junkSceneFromItsIdListsTheJunkOfTheStorageAndCleansIt() {
        val guide = ScenesManager.getInstance().getGuide(10)
        assertTrue(guide is GarbageCleaningScenesFunction)

        val dir = File(Environment.getExternalStorageDirectory(), "tx2app").apply { mkdirs() }
        val junk = File(dir, "old.tmp").apply { writeBytes(ByteArray(2048)) }
        val kept = File(Environment.getExternalStorageDirectory(), "notes.txt").apply { writeText("keep") }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val page = JunkScenesFragment()
        activity.supportFragmentManager.beginTransaction().add(page, "junk").commitNow()
        val scenes = page.mModel
        scenes.setScene(ConfigList(10, null, null, null, null))
        assertSame(guide, scenes.getSceneItem())

        JunkViewObserver(page).onChanged(true)
        val group = scenes.sceneData.value!!
        assertEquals(4, group.items!!.size)

        val junkModel = page.getJunkViewModel()
        val progress = ArrayList<Pair<Int, Int>>()
        val listed = ArrayList<String>()
        scenes.runTask(group) { count, step, _ ->
            progress += count to step
            // after the scan step: the junk the scan listed
            if (step == 0) junkModel.itemsInternal!!.mapTo(listed) { it.path }
        }
        repeat(400) {
            if (progress.lastOrNull() == 4 to 3) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(4 to 0, 4 to 1, 4 to 2, 4 to 3), progress)
        assertEquals(listOf(3, 3, 3, 3), group.items!!.map { it.state })
        assertEquals(listOf(junk.absolutePath), listed)
        assertFalse(junk.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun hidingTheEmptyTextLeavesThePageShown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = JunkBinding(null, LayoutInflater.from(activity).inflate(R.layout.scenes_fragment_junk, null))
        val observer = JunkVisibilityObserver<Boolean>(JunkScenesFragment().apply { mBinding = binding })

        observer.onChanged(true)
        observer.onChanged(false)

        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals(View.INVISIBLE, binding.emptyText.visibility)
    }
}

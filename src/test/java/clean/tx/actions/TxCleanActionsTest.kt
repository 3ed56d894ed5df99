package clean.tx.actions

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.adapt.model.FileEntry
import app.cache.lazy.RequestCache
import app.junk.scan.SyncManager
import app.model.ItemGroup
import app.scenes.function.WechatCacheCleanScenes
import app.scenes2.ScenesActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import ooOOoO0.oOooooO.oo00o000.model.CleanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Job #31 (WeChat clean, /mc/fragment/TX_CLEAN type 2): the page's group toggle (SelectionToggleAction)
 * keeps the selected size and the selected groups in the page model's summary and publishes it; the
 * clean action (ScenesLaunchAction) takes the files of the selected groups, binds the WeChat clean
 * scene (100) with one step per group and opens it, and the scene's end (CleanTrackLambda) deletes those
 * files through the clean task registered under the WeChat type. The page's own view stops at its
 * recommend container (hidden layout tag), so it is attached without a view. The scene asks for the
 * storage tree whose address is hidden (""): the test grants that tree.
 */
@RunWith(RobolectricTestRunner::class)
class TxCleanActionsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun group(label: String, vararg files: File) = ItemGroup(
        false, label, files.sumOf { it.length() },
        ArrayList(files.map { FileEntry(path = it.absolutePath, size = it.length()) }), 1
    )

    @Test
    fun toggledGroupsSetTheSelectedSizeAndTheCleanActionDeletesTheirFilesThroughTheScene() {
        ARouter.getInstance().addRouteGroup(IRouteGroup {
            it["/mc/fragment/TX_CLEAN"] =
                RouteMeta.build(RouteType.FRAGMENT, TxCleanFragment::class.java, "/mc/fragment/TX_CLEAN", "mc", -1, Int.MIN_VALUE)
        })
        val page = ARouter.getInstance().build("/mc/fragment/TX_CLEAN").withInt("", 2).navigation() as TxCleanFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        activity.supportFragmentManager.beginTransaction().add(page, "tx").commitNow()
        val model = page.mModel as CleanViewModel

        val wx = tmp.newFolder("MicroMsg")
        val pictures = group("pictures", File(wx, "a.jpg").apply { writeBytes(ByteArray(3000)) })
        val videos = group(
            "videos",
            File(wx, "b.mp4").apply { writeBytes(ByteArray(7000)) },
            File(wx, "c.mp4").apply { writeBytes(ByteArray(500)) }
        )
        val selected = ArrayList<Long>()
        model.cleanLiveData.observeForever { selected += it.start }

        val toggle = SelectionToggleAction(page)
        toggle(true, pictures)
        toggle(true, videos)
        toggle(false, pictures)
        assertEquals(listOf(3000L, 10500L, 7500L), selected)
        assertEquals(listOf(videos), model.summary.entries)

        // The clean task of the WeChat type, as the scan registers it
        RequestCache.instance.entries[2] = SyncManager(SyncManager.Builder().setLimit(2))
        activity.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ScenesLaunchAction(page)()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, opened.component!!.className)
        val scene = ScenesManager.getInstance().getGuide(100) as WechatCacheCleanScenes
        val steps = scene.getExtraView().items!!
        assertEquals(listOf("videos"), steps.map { it.tag })
        assertTrue(runBlocking { steps.single().action() })
        assertTrue(File(wx, "b.mp4").exists())

        scene.info.sceneImage!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(wx, "b.mp4").exists())
        assertFalse(File(wx, "c.mp4").exists())
        assertTrue(File(wx, "a.jpg").exists())
    }
}

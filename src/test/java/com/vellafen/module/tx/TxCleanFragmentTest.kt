package com.vellafen.module.tx

import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cleanup.task.clean.CleanTask
import app.cleanup.task.clean.TencentCleanTasks
import app.cleanup.task.clean.factory.CleanTaskFactory
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs #31/#32: the Tencent-style clean page at /mc/fragment/TX_CLEAN (type 2 WeChat, 4 QQ). */
@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun openPage(type: Int): Pair<FragmentActivity, Fragment> {
        // The route table arouter-compiler makes for group "mc" (kapt, at start; added here for builds without it)
        ARouter.getInstance().addRouteGroup(IRouteGroup {
            it["/mc/fragment/TX_CLEAN"] =
                RouteMeta.build(RouteType.FRAGMENT, TxCleanFragment::class.java, "/mc/fragment/TX_CLEAN", "mc", -1, Int.MIN_VALUE)
        })
        // The page's type key is a hidden string (decodes to "").
        val fragment = ARouter.getInstance().build("/mc/fragment/TX_CLEAN").withInt("", type).navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun awaitScan(limit: Int): CleanTask {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val task = CleanTaskFactory.getInstance().getTaskMap()[limit]
            if (task?.observer?.value != null) return task
            Thread.sleep(20)
        }
        throw AssertionError("scan of task $limit did not finish")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun wechatPageShowsTheSizesFoundInTheWechatFolderAndCleaningRemovesThem() {
        val root = tmp.newFolder("storage")
        val wx = File(root, "tencent/MicroMsg/3f2a")
        File(wx, "image2").mkdirs()
        File(wx, "image2/a.jpg").writeBytes(ByteArray(3000))
        File(wx, "video").mkdirs()
        File(wx, "video/b.mp4").writeBytes(ByteArray(70000))
        File(wx, "cache").mkdirs()
        File(wx, "cache/c.dat").writeBytes(ByteArray(123456))
        // QQ's folder is not the WeChat page's
        File(root, "tencent/MobileQQ").mkdirs()
        File(root, "tencent/MobileQQ/q.jpg").writeBytes(ByteArray(999))
        TencentCleanTasks.rootDir = root

        val (activity, fragment) = openPage(2)
        val task = awaitScan(2)
        assertEquals(3000L + 70000L + 123456L, task.totalSize())
        val shown = texts(fragment.requireView())
        for (size in longArrayOf(3000L, 70000L, 123456L)) {
            assertTrue(shown.toString(), Formatter.formatFileSize(activity, size) in shown)
        }
        assertFalse(shown.toString(), Formatter.formatFileSize(activity, 999L) in shown)

        assertEquals(3000L + 70000L + 123456L, task.clean())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(root, "tencent/MicroMsg").list()!!.isEmpty())
        assertTrue(File(root, "tencent/MobileQQ/q.jpg").exists())
        val after = texts(fragment.requireView())
        assertFalse(after.toString(), Formatter.formatFileSize(activity, 123456L) in after)
        assertTrue(after.toString(), Formatter.formatFileSize(activity, 0L) in after)
    }

    @Test
    fun qqPageScansOnlyTheQqFolder() {
        val root = tmp.newFolder("storage")
        File(root, "tencent/MobileQQ/chatpic").mkdirs()
        File(root, "tencent/MobileQQ/chatpic/p.png").writeBytes(ByteArray(4096))
        File(root, "tencent/MicroMsg").mkdirs()
        File(root, "tencent/MicroMsg/w.jpg").writeBytes(ByteArray(8192))
        TencentCleanTasks.rootDir = root

        val (activity, fragment) = openPage(4)
        val task = awaitScan(4)
        assertEquals(listOf(2), task.entries.map { it.type })
        assertEquals(4096L, task.totalSize())
        assertNotNull(fragment.view)
        assertTrue(Formatter.formatFileSize(activity, 4096L) in texts(fragment.requireView()))
    }
}

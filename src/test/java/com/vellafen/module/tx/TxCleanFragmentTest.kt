package com.vellafen.module.tx

import android.os.Looper
import app.cleanup.task.clean.CleanTask
import app.cleanup.task.clean.TencentCleanTasks
import app.cleanup.task.clean.factory.CleanTaskFactory
import app.cleanup.tx.event.ScanEvent
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Jobs #31/#32: the Tencent clean page at /mc/fragment/TX_CLEAN (type 2 WeChat, 4 QQ). The page
 * itself stops at its recommend container (DataBindingUtil.bind by the hidden "" layout tag), so the
 * scan and the clean run through the clean tasks the page makes for its type.
 */
@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Collects the sizes the scan posts to the page's event bus (the page's onEvent receives them). */
    class Sizes {
        val byType = HashMap<Int, Long>()

        @Subscribe
        fun onEvent(event: ScanEvent) {
            byType[event.type] = event.data
        }
    }

    private fun route(type: Int): TxCleanFragment {
        // The route table arouter-compiler makes for group "mc" (kapt, at start; added here for builds without it)
        ARouter.getInstance().addRouteGroup(IRouteGroup {
            it["/mc/fragment/TX_CLEAN"] =
                RouteMeta.build(RouteType.FRAGMENT, TxCleanFragment::class.java, "/mc/fragment/TX_CLEAN", "mc", -1, Int.MIN_VALUE)
        })
        // The page's type key is a hidden string (decodes to "").
        val page = ARouter.getInstance().build("/mc/fragment/TX_CLEAN").withInt("", type).navigation() as TxCleanFragment
        assertEquals(type, page.requireArguments().getInt(""))
        return page
    }

    private fun awaitScan(task: CleanTask) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (task.observer.value != null) return
            Thread.sleep(20)
        }
        throw AssertionError("scan of task ${task.limit} did not finish")
    }

    @Test
    fun wechatCleanFindsTheWechatFolderSizesByItemAndCleaningRemovesThem() {
        val root = tmp.newFolder("storage")
        val wx = File(root, "tencent/MicroMsg/3f2a")
        File(wx, "image2").mkdirs()
        File(wx, "image2/a.jpg").writeBytes(ByteArray(3000))
        File(wx, "video").mkdirs()
        File(wx, "video/b.mp4").writeBytes(ByteArray(70000))
        File(wx, "cache").mkdirs()
        File(wx, "cache/c.dat").writeBytes(ByteArray(123456))
        File(root, "tencent/MobileQQ").mkdirs()
        File(root, "tencent/MobileQQ/q.jpg").writeBytes(ByteArray(999))
        TencentCleanTasks.rootDir = root
        route(2)
        val sizes = Sizes()
        EventBus.getDefault().register(sizes)

        // What the page does for type 2
        val task = TencentCleanTasks.createTxCleanTask { }
        awaitScan(task)
        assertSame(task, CleanTaskFactory.getInstance().getTaskMap()[2])
        assertEquals(mapOf(2 to 3000L, 3 to 70000L, 4 to 123456L), sizes.byType)

        assertEquals(3000L + 70000L + 123456L, task.clean())
        assertTrue(File(root, "tencent/MicroMsg").list()!!.isEmpty())
        assertTrue(File(root, "tencent/MobileQQ/q.jpg").exists())
        assertEquals(mapOf(2 to 0L, 3 to 0L, 4 to 0L), sizes.byType)
        EventBus.getDefault().unregister(sizes)
    }

    @Test
    fun qqCleanScansOnlyTheQqFolder() {
        val root = tmp.newFolder("storage")
        File(root, "tencent/MobileQQ/chatpic").mkdirs()
        File(root, "tencent/MobileQQ/chatpic/p.png").writeBytes(ByteArray(4096))
        File(root, "tencent/MicroMsg").mkdirs()
        File(root, "tencent/MicroMsg/w.jpg").writeBytes(ByteArray(8192))
        TencentCleanTasks.rootDir = root
        route(4)

        // What the page does for type 4
        val task = TencentCleanTasks.createWxCleanTask { }
        awaitScan(task)
        assertEquals(listOf(2), task.entries.map { it.type })
        assertEquals(4096L, task.totalSize())
        task.clean()
        assertFalse(File(root, "tencent/MobileQQ/chatpic/p.png").exists())
        assertTrue(File(root, "tencent/MicroMsg/w.jpg").exists())
    }
}

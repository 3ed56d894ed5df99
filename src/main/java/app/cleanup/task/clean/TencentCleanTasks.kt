package app.cleanup.task.clean

import android.os.Environment
import app.cleanup.task.clean.factory.CleanTaskFactory
import app.cleanup.task.data.CleanEntry
import java.io.File

/**
 * Makes the clean tasks of the Tencent clean page; each starts scanning at once. The page types are
 * the scenes' (2 WeChat, 4 QQ: WechatSpeedScenes checks package 2, ScenesLaunchAction hands type 2 to
 * WechatCacheCleanScenes and 4 to QqCacheCleanScenes); the page asks createTxCleanTask for type 2 and
 * createWxCleanTask for type 4, so each scans the folder of its type.
 */
object TencentCleanTasks {
    /** Storage root the apps keep their folders under (the external storage). */
    @JvmStatic
    var rootDir: File? = null

    private fun root(): File = rootDir ?: Environment.getExternalStorageDirectory()

    @JvmStatic
    fun createTxCleanTask(callback: (List<CleanEntry>) -> Unit): CleanTask =
        create(2, File(root(), "tencent/MicroMsg"), callback)

    @JvmStatic
    fun createWxCleanTask(callback: (List<CleanEntry>) -> Unit): CleanTask =
        create(4, File(root(), "tencent/MobileQQ"), callback)

    private fun create(limit: Int, folder: File, callback: (List<CleanEntry>) -> Unit): CleanTask {
        val task = CleanTask(limit, folder, callback)
        CleanTaskFactory.getInstance().getTaskMap()[limit] = task
        task.start()
        return task
    }
}

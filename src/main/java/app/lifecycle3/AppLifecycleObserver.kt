/*
 * Copies xlog files to a "logs" folder under the external cache directory once the activity count
 * reads zero, and runs a config task on every resume. onActivityDestroyed triggers LogDumpTask,
 * which is throttled by a TimeGate and then works on a GlobalScope coroutine. The copy flushes and
 * closes the xlog appender while holding VLog.IMPL_LOCK's write lock, then runs VLog.dumpCallback.
 * The elapsed time is logged when the dump ends.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.kit.core.component.holder.ComponentHolder
import app.base.kit.core.log.xlog.LogFileFilter
import app.base.kit.core.log.xlog.VLog
import app.cache.debug.AppProxy
import app.common.text.codec.StringDecoder
import app.config.fetch.PeriodicConfigTask
import app.link.router.TimeGate
import cipher.XorCipher
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import O0O0O0O.ooO00ooO.o0ooO0OO
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

/**
 * [AppLifecycleObserver] Activity 计数归零时导出 xlog 日志
 */
class AppLifecycleObserver : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // The config task runs on every resume, with no check in this class.
        resumeTask.run()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The count is read when each activity is destroyed, so a dump starts only when it reads
        // zero at that moment.
        if (AppProxy.getInstance().activityCount.get() == 0) {
            destroyTask.run()
        }
    }

    @JvmField
    val resumeTask = PeriodicConfigTask()

    @JvmField
    val destroyTask = LogDumpTask()

    class LogDumpTask : Runnable {
        @JvmField
        val timer = TimeGate()

        override fun run() {
            // The gate gets 60 * 1000L = 60000 ms, and a result of -1L skips the dump entirely.
            val delayMills = timer.throttle(60 * 1000L)
            if (delayMills != -1L) {
                GlobalScope.launch(o0ooO0OO.oOooooO) {
                    val n = StringDecoder.decode(byteArrayOf(), 142)
                    // Start time for the elapsed time logged at the end.
                    val startTime = System.currentTimeMillis()

                    val baseAppComponent = ComponentHolder.baseAppComponent
                    val context = baseAppComponent.context()
                    val logDirSrc = File(context.filesDir, "")
                    // 如果导出目录不存在，则创建
                    val logDirDst = File(context.externalCacheDir, "logs")
                    val namePrefix = File(logDirDst, "")
                    // The result of mkdirs is ignored, and the exists/isDirectory check below
                    // decides whether to copy.
                    if (!namePrefix.exists()) {
                        namePrefix.mkdirs()
                    }
                    if (namePrefix.exists() && namePrefix.isDirectory) {
                        // Flushes buffered entries synchronously so the listed files hold every
                        // log written so far.
                        Log.appenderFlushSync(true)
                        // listFiles can return null, and both null and an empty array skip locking
                        // and copying.
                        val logFiles: Array<File>? = logDirSrc.listFiles(LogFileFilter)
                        if (!logFiles.isNullOrEmpty()) {
                            // Holders of the IMPL_LOCK write lock shut each other out while the
                            // appender is closed and files are copied.
                            val writeLock = VLog.IMPL_LOCK.writeLock()
                            writeLock.lock()
                            try {
                                // Closing the appender keeps the source files from changing during
                                // the copy, and it is not reopened here.
                                Log.appenderClose()
                                try {
                                    for (srcFile in logFiles) {
                                        val fileName = srcFile.name
                                        val dstFile = File(namePrefix, fileName)
                                        // 目标文件不存在或比源文件旧时才复制
                                        if (!dstFile.exists() || dstFile.lastModified() < srcFile.lastModified()) {
                                            try {
                                                var source: BufferedSource? = null
                                                var sink: BufferedSink? = null
                                                try {
                                                    source = srcFile.source().buffer()
                                                    sink = dstFile.sink().buffer()
                                                    sink.writeAll(source)
                                                    sink.flush()
                                                } finally {
                                                    source?.close()
                                                    sink?.close()
                                                }
                                            } catch (e: IOException) {
                                                // An IOException only skips this file, and the loop
                                                // goes on to the rest.
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } finally {
                                    // The callback runs even if the copy loop throws something
                                    // other than IOException.
                                    val callback: Runnable? = VLog.dumpCallback
                                    callback?.run()
                                }
                            } finally {
                                // Unlocking in the outer finally releases the lock after the
                                // callback, whatever happened before.
                                writeLock.unlock()
                            }
                        }
                    } else {
                        println("Dump xlog error. 'd' dir not found")
                    }
                    // The elapsed time is computed even when no files were copied or the directory
                    // check failed.
                    val elapse = System.currentTimeMillis() - startTime
                    val n4 = XorCipher.decodeString(byteArrayOf(), 143)
                    val s = XorCipher.decodeString(byteArrayOf(), 9)
                    val n6 = StringDecoder.decode(byteArrayOf(), 121)

                    VLog.tag(n4).log("[$n$s$elapse$n6")
                }
            }
        }
    }
}

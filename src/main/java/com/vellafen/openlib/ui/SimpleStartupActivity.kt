package com.vellafen.openlib.ui

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.adapt.model.Callback2
import app.base.lib.android.task.core.BaseTask
import app.splash.ui.StartupAdTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

/**
 * Template of a launcher (splash) activity. It runs the start steps in this order:
 * [onPreCreate] (before the window exists), [setupContentView], [requestConsent], the runtime
 * [permissions] (an empty array asks nothing), the tasks of [createStartupTasks] (all started at
 * once; each lowers the pending count and calls back when it is done), then [jumpToMain].
 * When [jumpToMain] answers 0 the splash is finished.
 */
abstract class SimpleStartupActivity : lib.app.base.common.ui.activity.BaseActivity() {

    /** What a start task gets from the splash: the activity it runs for and its own [tag]. */
    class TaskHost(@JvmField val activity: SimpleStartupActivity, @JvmField val tag: Tag)

    /** Name of a start task, for the logs. */
    class Tag(private val name: String) {
        fun key(): String = name
    }

    private var started = false

    /** Runs before super.onCreate: nothing is laid out yet. */
    open fun onPreCreate(savedInstanceState: Bundle?) {}

    /** Sets the splash layout. */
    open fun setupContentView() {}

    /** Asks the user's agreement; the callback gets true to go on. The default agrees at once. */
    open fun requestConsent(callback: Callback2<Boolean>) {
        callback.accept(true)
    }

    /** Runtime permissions asked before the tasks run. */
    open val permissions: Array<String>
        get() = arrayOf()

    /**
     * The start tasks; each must lower [pendingCount] and run [onFinished] once when it is done.
     * By default: the network/config wait and the open-screen ad.
     */
    open fun createStartupTasks(pendingCount: AtomicInteger, onFinished: Runnable): List<BaseTask> = listOf(
        StartupAdTask(taskHost(TASK_CONFIG), pendingCount, onFinished),
        SplashAdTask(taskHost(TASK_SPLASH_AD), pendingCount, onFinished)
    )

    /** Opens the main page; 0 lets the splash finish. */
    abstract fun jumpToMain(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun setLayout() {
        setupContentView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (started) return
        started = true
        lifecycleScope.launch {
            if (!awaitConsent()) {
                finish()
                return@launch
            }
            awaitPermissions()
            runStartupTasks()
            if (jumpToMain() == 0) finish()
        }
    }

    private suspend fun awaitConsent(): Boolean = suspendCancellableCoroutine { cont ->
        requestConsent(Callback2 { agreed -> if (cont.isActive) cont.resume(agreed == true) })
    }

    private var permissionCallback: (() -> Unit)? = null

    private suspend fun awaitPermissions() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return
        suspendCancellableCoroutine<Unit> { cont ->
            permissionCallback = { if (cont.isActive) cont.resume(Unit) }
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), PERMISSION_REQUEST)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            // The splash goes on whatever the answers are; the pages ask again where they need it
            permissionCallback?.invoke()
            permissionCallback = null
        }
    }

    private suspend fun runStartupTasks() {
        val pendingCount = AtomicInteger(0)
        val done = AtomicBoolean(false)
        suspendCancellableCoroutine<Unit> { cont ->
            val onFinished = Runnable {
                if (pendingCount.get() <= 0 && done.compareAndSet(false, true)) cont.resume(Unit)
            }
            val tasks = createStartupTasks(pendingCount, onFinished)
            pendingCount.set(tasks.size)
            tasks.forEach { it.start() }
            onFinished.run()
        }
    }

    /** A [TaskHost] for the task named [name]. */
    fun taskHost(name: String): TaskHost = TaskHost(this, Tag(name))

    companion object {
        private const val PERMISSION_REQUEST = 0x5A
        const val TASK_CONFIG = "config"
        const val TASK_SPLASH_AD = "splash_ad"
    }
}

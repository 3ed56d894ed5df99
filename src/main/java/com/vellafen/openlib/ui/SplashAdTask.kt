package com.vellafen.openlib.ui

import app.base.lib.android.task.core.BaseTask
import app.splash.ui.RunnableCompletionConsumer
import app.splash.ui.SplashAdFragment
import app.splash.ui.SplashAdFragment.Companion.commitFragment
import app.task.adapters.launchTask
import java.util.concurrent.atomic.AtomicInteger

/**
 * Start task of the open-screen ad: shows [SplashAdFragment] over the splash and, when it answers
 * its end (ad closed or failed, no ad, or its 5 s wait for the ad set-up ran out), takes it off,
 * lowers the pending count and runs [onFinished].
 */
class SplashAdTask(
    @JvmField val host: SimpleStartupActivity.TaskHost,
    @JvmField val pendingCount: AtomicInteger,
    @JvmField val onFinished: Runnable
) : BaseTask() {

    override fun start() {
        val activity = host.activity
        val fragment = SplashAdFragment()
        val done = RunnableCompletionConsumer<Int>(Runnable { fragment.commitFragment }, pendingCount, onFinished)
        activity.launchTask(
            fragment.btnObserver.show(activity.supportFragmentManager, host.tag.key(), fragment),
            success = { done.accept(it) },
            failure = { done.accept(-2) }
        )
    }
}

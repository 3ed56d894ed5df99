/*
 * Base fragment whose initData runs three suspend steps through a StepRunner on the fragment's
 * scope: enter, then scene, then exit. Each step's continuation is wrapped in a Boolean callback
 * and handed to the matching abstract observe method. The step waits until the subclass delivers a
 * result through that callback. StepRunner's progress hooks are routed to setProgressVisible.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import app.adapt.model.Callback2
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import app.framework.kit.core.base.helper.StepRunner
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

abstract class LottieFragment : BaseFragment() {

    override fun initData() {
        val scope = getScope()
        // each step suspends until its callback delivers the result
        val runner = StepRunner(null).apply {
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean =
                    suspendCoroutine<Boolean> {
                        // A suspendCoroutine continuation may be resumed only once, so the
                        // subclass must call this callback exactly once per observe call.
                        observeEnter(ResumeBooleanConsumer1(StepRunner.StepContinuation(it)))
                    }
            })
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean =
                    suspendCoroutine<Boolean> {
                        observeScene(ResumeBooleanConsumer2(StepRunner.StepContinuation(it)))
                    }
            })

            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean =
                    suspendCoroutine<Boolean> {
                        observeExit(ResumeBooleanConsumer3(StepRunner.StepContinuation(it)))
                    }
            })
            // StepRunner decides when these hooks run; they only toggle the subclass's progress
            // indicator.
            showProgress = Runnable {
                setProgressVisible(true)

            }

            hideProgress = Runnable {
                setProgressVisible(false)

            }
        }
        // The steps run in a launched coroutine, so initData returns before any step finishes.
        scope.launch {
            runner.runSteps()
        }

    }

    abstract fun setProgressVisible(visible: Boolean)


    abstract fun observeScene(callback: Callback2<Boolean>)

    abstract fun observeEnter(callback: Callback2<Boolean>)

    abstract fun observeExit(callback: Callback2<Boolean>)
}

package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import app.framework.kit.core.base.helper.StepRunner
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import com.vellafen.utils.callback.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * The scene page of [LottieFragment] in the form the hotspot page extends (`LottieFragment<B, VM>`, binding
 * first): the start animation, the scene's own work and the end animation run one after another, each
 * waiting for its callback, with the progress shown when they all went through.
 */
abstract class ApLottieFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B, VM>() {

    /** Scope of the page's view. */
    val scope: CoroutineScope get() = viewScope

    override fun initData() {
        val runner = StepRunner(null).apply {
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean = suspendCoroutine<Boolean> {
                    startAnim(ResumeBooleanConsumer1(StepRunner.StepContinuation(it)))
                }
            })
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean = suspendCoroutine<Boolean> {
                    observeScene(ResumeBooleanConsumer2(StepRunner.StepContinuation(it)))
                }
            })
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean = suspendCoroutine<Boolean> {
                    endAnim(ResumeBooleanConsumer3(StepRunner.StepContinuation(it)))
                }
            })
            showProgress = Runnable { setProgressVisible(true) }
            hideProgress = Runnable { setProgressVisible(false) }
        }
        scope.launch { runner.runSteps() }
    }

    abstract fun setProgressVisible(visible: Boolean)

    abstract fun startAnim(runnable: Consumer<Boolean>)

    abstract fun observeScene(runnable: Consumer<Boolean>)

    abstract fun endAnim(resultCallback: Consumer<Boolean>)
}

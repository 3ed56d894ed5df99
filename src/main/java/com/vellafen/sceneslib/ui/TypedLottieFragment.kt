package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import app.adapt.model.Callback2
import app.framework.kit.core.base.helper.StepRunner
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * The scene page of [LottieFragment] with its view model and binding typed (the generic form
 * `LottieFragment<VM, B>` NetworkTestFragment extends): the same three steps (enter, scene, exit), each
 * waiting for its callback, with the progress shown while they run.
 */
abstract class TypedLottieFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseFragment<B, VM>() {

    override fun initData() {
        val runner = StepRunner(null).apply {
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean = suspendCoroutine<Boolean> {
                    observeEnter(ResumeBooleanConsumer1(StepRunner.StepContinuation(it)))
                }
            })
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean = suspendCoroutine<Boolean> {
                    observeScene(ResumeBooleanConsumer2(StepRunner.StepContinuation(it)))
                }
            })
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean = suspendCoroutine<Boolean> {
                    observeExit(ResumeBooleanConsumer3(StepRunner.StepContinuation(it)))
                }
            })
            showProgress = Runnable { setProgressVisible(true) }
            hideProgress = Runnable { setProgressVisible(false) }
        }
        getScope().launch { runner.runSteps() }
    }

    abstract fun setProgressVisible(visible: Boolean)

    abstract fun observeScene(callback: Callback2<Boolean>)

    abstract fun observeEnter(callback: Callback2<Boolean>)

    abstract fun observeExit(callback: Callback2<Boolean>)
}

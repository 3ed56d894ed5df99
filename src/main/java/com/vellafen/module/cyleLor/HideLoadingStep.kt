/*
 * A StepRunner step that hides the loading dialog and reports success at once.
 */
package com.vellafen.module.cyleLor

import app.common.lib.core.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HideLoadingStep(private val fragment: VideoCleanFragment) : StepRunner.Step() {

    override suspend fun run(): Boolean {
        return suspendCoroutine { cont ->
            val next = StepRunner.StepContinuation(cont)
            // 隐藏加载弹窗
            fragment.hideLoading()
            next.resume(true)
        }
    }
}

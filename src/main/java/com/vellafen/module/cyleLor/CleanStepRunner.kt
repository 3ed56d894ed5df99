/*
 * A StepRunner step that shows the loading dialog on the main thread inside the fragment's view
 * scope, waits one second and then reports success.
 */
package com.vellafen.module.cyleLor

import app.common.lib.core.base.helper.StepRunner
import app.adapt.model.FileEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CleanStepRunner(private val fragment: VideoCleanFragment, private val selectedFiles : ArrayList<FileEntry>) : StepRunner.Step() {

    override suspend fun run(): Boolean {
        // run stays suspended until the launched coroutine resumes the continuation with true
        // after the delay; if viewScope is cancelled first, that resume is never reached.
        return suspendCoroutine { cont ->
            val next = StepRunner.StepContinuation(cont)
            fragment.viewScope.launch {
                withContext(Dispatchers.Main) {
                    // 显示 loading 弹窗
                    fragment.showLoading(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),178))
                }
                delay(1000)
                next.resume(true)
            }
        }
    }
}

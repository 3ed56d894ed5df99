/*
 * Handles the clean button: with a non-empty shared selection it logs a timing event, shows a
 * loading dialog that outside touches cannot dismiss, and starts three steps on a StepRunner in
 * the fragment's coroutine scope. Each step gets the fragment and the same selected list.
 */
package com.vellafen.module.cyleLor

import android.view.View
import app.common.lib.core.base.helper.StepRunner
import app.selection.SelectionManager
import app.tracking.EventTracker
import kotlinx.coroutines.launch

class CleanClickListener(private val fragment: VideoCleanFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
       val selectedFiles = SelectionManager.instance.selected
        // An empty selection ends the click here, so nothing is logged or shown.
        if (selectedFiles.isEmpty()) return
        val size = VideoCleanFragment.modelOf(fragment).size
        // built but never used
        val countLabel = "${selectedFiles.size}${ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),106)}"
        EventTracker.trackTiming(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),173),
            when (size) {
                2 -> {
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),227)
                }
                4 -> {
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),185)
                }
                else -> {
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),37);
                }
            })

        fragment.showLoading(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),11))
        fragment.setCanceledOnTouchOutside(false)
        val stepRunner = StepRunner(null)
        // HideLoadingStep is added last, after the two steps that keep the loading dialog up.
        stepRunner.addStep(DeleteFilesStep(fragment, selectedFiles))
        stepRunner.addStep(CleanStepRunner(fragment, selectedFiles))
        stepRunner.addStep(HideLoadingStep(fragment))
        // 在协程中执行步骤
        fragment.scope.launch {
            stepRunner.run()
        }
    }
}

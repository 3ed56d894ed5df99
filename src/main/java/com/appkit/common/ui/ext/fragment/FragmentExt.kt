package com.appkit.common.ui.ext.fragment

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation

/** Fragment helpers of the scene pages. */
object FragmentExt {
    /** Shows [message] as a short toast when the page is attached. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: CharSequence) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adds a step to [runner] that runs [step] while the page is attached; the step resumes its
     * continuation with true to go on, false to stop the run. A page gone before its step stops the run.
     */
    @JvmStatic
    fun addStep(fragment: Fragment, runner: StepRunner, step: (Continuation<Boolean>) -> Unit) {
        runner.addStep { continuation ->
            @Suppress("UNCHECKED_CAST")
            val result = continuation as Continuation<Boolean>
            if (fragment.isAdded) step(result) else result.resumeWith(Result.success(false))
        }
    }
}
